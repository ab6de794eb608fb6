package adcontrols

/**
 * Hears that the user closed an ad.
 */
interface AdCloseCallback {
    fun onAdClosed()
}
