package adevents

/**
 * Hears that a full-screen ad is on screen.
 */
interface AdEventListener {
    fun onAdShown()
}
