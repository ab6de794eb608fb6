package nativeads

/**
 * Hears that a native ad has loaded; ad is the loaded ad's data.
 */
interface AdLoadCallback {
    fun onAdLoaded(ad: Any?)
}
