/*
 * Attaches a paid-event listener to a loaded ad. The kind value chooses which ad type the argument
 * is cast to and which format label is reported. Each branch builds an AdPaidEventListener from
 * the stored context, a label, the ad unit id and a bound getResponseInfo reference. Because the
 * reference is bound rather than called, the response info is read when a paid event arrives, not
 * when the listener is attached.
 */
package admob

import android.content.Context
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

class AdPaidEventBinder(
    val context: Context,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The argument must match kind, or the cast throws ClassCastException. Any kind outside 0 to 3
     * falls through to the app open branch, and the result is whatever setOnPaidEventListener
     * returns.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val nativeAdView = p0 as NativeAd
            val responseInfoGetter = nativeAdView::getResponseInfo
            // Native ads pass null as the ad unit id, so ad_unit_name is logged as null for this
            // format.
            nativeAdView.setOnPaidEventListener(
                AdPaidEventListener(context, "Native", null, responseInfoGetter)
            )
        }

        1 -> {
            val rewardedAd = p0 as RewardedAd
            val responseInfoGetter = rewardedAd::getResponseInfo
            rewardedAd.setOnPaidEventListener(
                AdPaidEventListener(context, "Rewarded", rewardedAd.adUnitId, responseInfoGetter)
            )
        }

        2 -> {
            val adView = p0 as AdView
            val responseInfoGetter = adView::getResponseInfo
            adView.setOnPaidEventListener(
                AdPaidEventListener(context, "Banner", adView.adUnitId, responseInfoGetter)
            )
        }

        3 -> {
            val interstitialAd = p0 as InterstitialAd
            val responseInfoGetter = interstitialAd::getResponseInfo
            interstitialAd.setOnPaidEventListener(
                AdPaidEventListener(context, "Interstitial", interstitialAd.adUnitId, responseInfoGetter)
            )
        }

        else -> {
            val appOpenAd = p0 as AppOpenAd
            val responseInfoGetter = appOpenAd::getResponseInfo
            appOpenAd.setOnPaidEventListener(
                AdPaidEventListener(context, "AppOpen", appOpenAd.adUnitId, responseInfoGetter)
            )
        }
    }
}
