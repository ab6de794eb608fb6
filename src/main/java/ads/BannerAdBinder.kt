/*
 * Delivers banner ad results into a container view. onValue receives a loaded ad and onMessage a
 * failure, and type decides how the container is cast and updated: 0 means a
 * SmallHorizonBannerAdView, and any other value means a SmallBannerAds.
 */
package ads

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import ads2.WorkEvent
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds
import ui.callback.DefaultCallback

class BannerAdBinder(val container: ViewGroup, val type: Int) :
    DefaultCallback {

    override fun onValue(value: Any?) {
        when (type) {
            0 -> {
                val adHolder = value as WorkEvent?
                with(container as SmallHorizonBannerAdView) {
                    ad = adHolder
                    // The fade-in is created and started only for the first ad. Later ads reuse
                    // the existing animator and swap content without fading again.
                    if (animator == null) {
                        animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                            duration = 200L
                        }
                        animator?.start()
                    }
                    if (autoVisibility) visibility = View.VISIBLE
                    loading = false
                }
            }
            else -> {
                // A null value leaves the container as it was, so a banner that is already visible
                // stays shown.
                if ((value as WorkEvent?) != null) {
                    (container as SmallBannerAds).apply {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onMessage(msg: String) {
        when (type) {
            0 -> {
                with(container as SmallHorizonBannerAdView) {
                    // Failures from removeAllViews are printed and swallowed so that loading is
                    // still reset.
                    runCatching {
                        removeAllViews()
                    }.onFailure {
                        it.printStackTrace()
                    }
                    // loading is cleared here as it is in onValue, so the view is not left marked
                    // as loading after a failure.
                    loading = false
                }
            }
            else -> {
                (container as SmallBannerAds).apply {
                    visibility = View.GONE
                    shouldLoadBanner = false
                }
            }
        }
    }
}
