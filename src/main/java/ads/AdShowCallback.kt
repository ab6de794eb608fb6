package ads

/**
 * Hears how showing a full-screen ad ends: failed with a message, or dismissed.
 */
interface AdShowCallback {
    fun onAdShowFailed(message: String?)

    fun onAdDismissed()
}
