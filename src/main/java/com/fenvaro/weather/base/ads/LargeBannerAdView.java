/*
 * Banner ad view holding one WorkEvent ad plus the loaded, destroyed and closeListener fields.
 * Teardown marks the view destroyed and then releases the ad object. It calls destroyBanner with
 * code 202 on the object returned by c_2.m, and finally clears the child views.
 */
package com.fenvaro.weather.base.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.AirQualityView;
import ads.WeatherViewCallback;

import com.bumptech.glide.c_2;
import com.fenvaro.weather.base.application.BaseApplication;

import ads2.WorkEvent;


public class LargeBannerAdView extends AirQualityView {
    public WorkEvent ad;
    public boolean loaded = false;
    public boolean destroyed = false;
    public WeatherViewCallback closeListener;

    public LargeBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void destroyAd() {
        // The flag is set outside the try block, so the view counts as destroyed even if a later
        // teardown step throws.
        destroyed = true;
        try {
            if (ad != null) {
                ad.destroy2();
                ad = null;
            }
            c_2.m(BaseApplication.instance).destroyBanner(202, this);
            loaded = false;
            removeAllViews();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void setICloseListener(WeatherViewCallback closeListener) {
        this.closeListener = closeListener;
    }
}
