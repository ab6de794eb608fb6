package app.listeners

import androidx.activity.OnBackPressedCallback
import app.guide.GuideActivity

/**
 * Back on the guide pages goes to the previous page; on the first page it leaves the guide. It is
 * turned off while the location step shows.
 */
class BackPressedCallback(private val activity: GuideActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val pager = activity.viewBinding.viewPager
        if (pager.currentItem > 0) {
            pager.currentItem = pager.currentItem - 1
        } else {
            activity.finish()
        }
    }
}
