package adevents

/**
 * Hears that an ad failed to load, with the network's message.
 */
interface AdErrorCallback {
    fun onAdFailed(message: String?)
}
