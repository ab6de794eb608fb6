package refresh

/**
 * Starts the main screen's refresh through its listener. observing tells whether it already
 * follows the weather updates.
 */
class RefreshController(@JvmField var listener: OnRefreshListener?) {
    @JvmField
    var observing: Boolean = false

    fun interface OnRefreshListener {
        fun onRefresh()
    }
}
