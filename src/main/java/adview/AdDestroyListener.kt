package adview

/**
 * Releases an ad view's loader and views when the view goes away.
 */
interface AdDestroyListener {
    fun destroy()
}
