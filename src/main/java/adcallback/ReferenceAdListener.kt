package adcallback

/**
 * Hears how loading a banner ad ends: the loaded ad, or the network's failure message.
 */
interface ReferenceAdListener {
    fun onReferenceAdLoaded(ad: Any?)

    fun onReferenceAdLoadFailed(message: String?)
}
