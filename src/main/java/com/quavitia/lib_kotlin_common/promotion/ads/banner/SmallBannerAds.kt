/*
 * Hosts a banner ad and alternates between two loaders. On its first attach, the view either
 * clears itself for ad-free users or starts a load. It picks the loader from a process-wide
 * counter and records which one it used. On detach it destroys the banner with a code matching
 * that loader and removes its children. Its height is capped at 72dp.
 */
package com.quavitia.lib_kotlin_common.promotion.ads.banner

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ads.BannerAdBinder
import com.bumptech.glide.c_2
import app.weather.ui2.PermissionUtils
import ia.AdsLoadRule
import ia.DefaultAdsLoadRule
import app.support.WeatherUtils

class SmallBannerAds(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set to 1 when loadBannerAd is used and 0 for loadPlacementBanner; onDetachedFromWindow reads
     * it to choose code 206 or 200.
     */
    @JvmField
    var admobLoaded: Int = 0

    /**
     * Set on the first attach, so reattaching the same view does not start a second load.
     */
    @JvmField
    var shouldLoadBanner = false

    var adsLoadRule: AdsLoadRule = DefaultAdsLoadRule()

    @JvmField
    val bannerAdEventListener = BannerAdBinder(this, 1)

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (PermissionUtils.isAdFree(context)) {
            removeAllViews()
        } else {
            if (!shouldLoadBanner) {
                shouldLoadBanner = true

                // Every third banner goes through the other loader
                if (shownCount % 3 == 0) {
                    admobLoaded = 1
                    val application: Application = com.bumptech.glide.e.e(context)!!
                    c_2.m(application).loadBannerAd(context, this, bannerAdEventListener)
                } else {
                    admobLoaded = 0
                    val application: Application = com.bumptech.glide.e.e(context)!!
                    c_2.m(application).loadPlacementBanner(context, this, "", 0, bannerAdEventListener)
                }
                // Incremented after the choice is made, so counts 0, 3 and 6 use loadBannerAd,
                // while 1, 2, 4 and 5 use the placement loader.
                shownCount++
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // An ad-free view never sets this field to 1, so it still reaches the code-200 destroy
            // call. Any exception during teardown is only printed.
            if (admobLoaded == 1) {
                val application: Application = com.bumptech.glide.e.e(context)!!
                c_2.m(application).destroyBanner(206, this)
            } else {
                val application: Application = com.bumptech.glide.e.e(context)!!
                c_2.m(application).destroyBanner(200, this)
            }
            removeAllViews()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the banner be shorter than 72dp but never taller; the width spec passes
        // through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                WeatherUtils.dpToPx(72.0f).toInt(),
                View.MeasureSpec.AT_MOST
            )
        )
    }

    companion object {
        /**
         * Shared by every instance in the process, so the alternation counts banners across all
         * views, not per view.
         */
        @JvmField
        var shownCount: Int = 0
    }

}
