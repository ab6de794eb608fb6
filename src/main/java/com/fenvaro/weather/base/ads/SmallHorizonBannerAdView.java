/*
 * Small banner ad view that loads an ad when attached and destroys it when detached. XML
 * attributes can turn off auto-load and auto-destroy. loadAd runs a chain of guards and then
 * chooses between loadBannerAd (adType 1) and loadPlacementBanner (adType 0), based on the
 * collapsible flag and the type of the ObjectPool passed in. The static loadCount is shared by
 * every instance and drives that choice. destroyAd later uses adType to pick destroyBanner code
 * 206 or 200. activeAdCount rises on each load and falls when a held ad object is released.
 */
package com.fenvaro.weather.base.ads;

import pool.ObjectPool;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import ads.AirQualityView;
import ads.BannerAdBinder;

import com.bumptech.glide.c_2;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import ads2.WorkEvent;

import app.weather.ui2.PermissionUtils;


import app.notify2.AppContextHolder;

import app.support.WeatherUtils;

public class SmallHorizonBannerAdView extends AirQualityView {

    public boolean autoLoad = true;
    public boolean autoDestroy = true;
    public boolean autoVisibility = true;

    public int adType = 0;
    public boolean mainPageAds = false;
    public WorkEvent ad;
    public boolean collapsible = true;
    public boolean loading = false;


    public SmallHorizonBannerAdView(Context context) {
        super(context);
    }

    /**
     * The view starts GONE. Missing attributes keep the defaults: auto-load and auto-destroy true,
     * collapsible true, main-page ads false. The context-only constructor skips both the GONE
     * state and the attribute reading.
     */
    public SmallHorizonBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        if (attrs != null) {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SmallHorizonBannerAdView);
            autoLoad = mTypedArray.getBoolean(R.styleable.SmallHorizonBannerAdView_is_auto_load, autoLoad);
            autoDestroy = mTypedArray.getBoolean(R.styleable.SmallHorizonBannerAdView_is_auto_destroy, true);
            collapsible = mTypedArray.getBoolean(R.styleable.SmallHorizonBannerAdView_is_show_collapsible, true);
            mainPageAds = mTypedArray.getBoolean(R.styleable.SmallHorizonBannerAdView_is_main_page_ads, false);

            mTypedArray.recycle();
        }
    }

    public void setAutoVisibility(boolean enable) {
        autoVisibility = enable;
    }

    public final int widthPx = (int) WeatherUtils.dpToPx(72.0F);

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged. The height is capped at widthPx (72 dp)
        // whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(widthPx, MeasureSpec.AT_MOST));
    }

    public final BannerAdBinder listener = new BannerAdBinder(this, 0);

    public final void loadAd(ObjectPool needAdSize) {
        // The guards return in order: edit mode, the permission check, ad blocking, an ad already
        // held, and a load already in progress. Any one of them stops the load before loadCount is
        // touched.
        if (isInEditMode()) {
            return;
        }
        if (BaseApplication.instance.hasRequiredPermissions()) {
            return;
        }
        if (PermissionUtils.shouldBlockAds(BaseApplication.instance)) {
            return;
        }
        if (ad != null) {
            return;
        }
        if (loading) {
            return;
        }
        // The flag is set before the request, so a second call, for example from another attach,
        // returns early instead of starting a duplicate load.
        loading = true;
        if (collapsible) {
            int count = loadCount;
            boolean request;
            switch (needAdSize.type) {
                case 16:
                    // Every third load of this size requests the native ad
                    request = count != 0 && count % 3 == 0;
                    break;
                case 17:
                    request = true;
                    // Type 17 requests loadBannerAd unless the cached KEY_APP_OPEN_TIMES value is
                    // above 25 and the t flag on c_2.m's result is set.
                    if (WeatherUtils.getCachedInt(AppContextHolder.context, 0, "KEY_APP_OPEN_TIMES") > 25) {
                        if (c_2.m(BaseApplication.instance).t) {
                            request = false;
                        }
                    }
                    break;
                default:
                    request = true;
                    break;
            }

            if (request) {
                adType = 1;
                c_2.m(BaseApplication.instance).loadBannerAd(getContext(), this, listener);
            } else {
                adType = 0;
                c_2.m(BaseApplication.instance).loadPlacementBanner(getContext(), this, "", 0, listener);
            }

            // Every other type restarts the shared cycle. After a main-page load, loadCount ends
            // at 1, so the next type-16 request at a count of 3 comes two loads later.
            if (needAdSize.type != 16) {
                loadCount = 0;
            }
        } else {
            adType = 0;
            c_2.m(BaseApplication.instance).loadPlacementBanner(getContext(), this, "", 0, listener);
        }
        // This also runs on the non-collapsible path, which never resets the count.
        loadCount++;
        activeAdCount++;
    }

    public static int loadCount;
    public static int activeAdCount;
    /**
     * onAttachedToWindow passes mainPageAdSize when mainPageAds is set and defaultAdSize
     * otherwise.
     */
    public static ObjectPool mainPageAdSize = new ObjectPool(18);
    public static final ObjectPool defaultAdSize = new ObjectPool(16);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        if (autoLoad) {
            try {
                loadAd(mainPageAds ? mainPageAdSize : defaultAdSize);
            } catch (NullPointerException ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public ObjectAnimator animator;

    public final void destroyAd() {
        try {
            // adType records which load path was taken last, so the matching destroyBanner code is
            // used: 206 for loadBannerAd and 200 for the placement banner.
            if (adType == 1) {
                c_2.m(BaseApplication.instance).destroyBanner(206, this);
            } else {
                c_2.m(BaseApplication.instance).destroyBanner(200, this);
            }
            removeAllViews();
            if (ad != null) {
                ad.destroy2();
                ad = null;
                // The count drops only when an ad object is actually held. A load that never
                // produced an ad does not lower it.
                activeAdCount--;
            }
            if (animator != null) {
                clearAnimation();
                animator.cancel();
                animator = null;
            }
        } catch (Throwable e) {
            // Errors are logged and swallowed, so any steps after the failing one are skipped.
            Log.e("SmallHorizonBanner", "remove ad err:" + e.getMessage());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // With autoDestroy off, the ad survives detaching until destroyAd is called explicitly.
        if (autoDestroy) {
            destroyAd();
        }
        super.onDetachedFromWindow();
    }

}
