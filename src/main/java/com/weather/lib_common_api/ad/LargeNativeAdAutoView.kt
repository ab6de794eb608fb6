/*
 * Holds a native ad that starts loading when the view is attached and is torn down when it is
 * detached. Loading is skipped on screens shorter than 1850 pixels and for ad-free users. It
 * starts only when no load is running and no ad is held. Release destroys the held ad, calls
 * removeAd with the same 302 used for loading, and clears the children.
 */
package com.weather.lib_common_api.ad

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ads.NativeAdLoadCallback
import app.weather.ui2.PermissionUtils
import ads2.WorkEvent
import com.bumptech.glide.c_2

open class LargeNativeAdAutoView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    @JvmField
    var loading = false;
    @JvmField
    var released = false;
    @JvmField
    var textIdAndColorMap: Map<Int, Int>? = null
    @JvmField
    var bgIdAndColorMap: Map<Int, Int>? = null
    @JvmField
    var nativeAd: WorkEvent? = null

    open fun setTextIdAndColorMap(map: Map<Int, Int>?) {
        this.textIdAndColorMap = map
    }

    open fun setBgIdAndColorMap(map: Map<Int, Int>?) {
        this.bgIdAndColorMap = map
    }

    fun release() {
        released = true
        // Failures are printed and swallowed, so detaching never throws from here.
        try {
            nativeAd?.let {
                it.destroy2();
                nativeAd = null;
            }
            val applicationContext = context.applicationContext as Application
            c_2.m(applicationContext).removeAd(302, this)
            loading = false;
            removeAllViews();
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow();
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        if (heightPixels < 1850) {
            return
        }
        if (PermissionUtils.isAdFree(context)) {
            return
        }
       if (!loading && nativeAd == null) {
            loading = true
            // released is reset so a view reattached after a release can load again.
            released = false;
            val adsManager = c_2.m(context.applicationContext as Application)
            val loadCallback = NativeAdLoadCallback(this)
            val adSources = adsManager.adSources
            if (!adSources.isEmpty()) {
                adsManager.loadAd(context, adSources.listIterator(), this, 302, 0, loadCallback)
            }
        }
    } 

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
