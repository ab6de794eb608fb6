package page

/**
 * Hears that a page's content failed to load.
 */
interface PageLoadCallback {
    fun onLoadFailed()
}
