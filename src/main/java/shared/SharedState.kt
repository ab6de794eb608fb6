package shared

/**
 * Process-wide flags of the main screen's start.
 */
object SharedState {
    /**
     * Set once the consent flow has been started, so that it starts once per process.
     */
    @JvmField
    var consentStarted: Boolean = false
}
