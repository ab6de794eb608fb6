package app.resids

import androidx.lifecycle.MutableLiveData

/**
 * A full-screen ad placement: the ad loaded for it ([ad], dropped by [reset] once it has been shown
 * or has failed to show, as such an ad shows only once), whether it is on screen ([showing]), and
 * [counter], which spaces its shows out over the chances to show one (DispatchHolder's onShow,
 * onHide and onError tell it what became of a show).
 */
class AppGlobals(interval: Int) {
    @JvmField
    val showing = MutableLiveData(false)

    @JvmField
    val counter = ShowCounter(interval)

    @JvmField
    var ad: Any? = null

    /** When its ad last came on screen and last went away (System.currentTimeMillis), 0 before. */
    @JvmField
    var lastShowTime = 0L

    @JvmField
    var lastHideTime = 0L

    companion object {
        @JvmStatic
        fun reset(owner: AppGlobals) {
            owner.ad = null
        }
    }
}

/** The chances to show an ad counted so far ([count]), against one show every [interval] chances. */
class ShowCounter(@JvmField val interval: Int) {
    @JvmField
    var count = 0
}
