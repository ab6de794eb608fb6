/*
 * Native ad view that loads on attach only on tall screens and always tears down on detach. Both
 * loadAd and destroyAd come from LargeNativeAdView.
 */
package com.fenvaro.weather.base.ads;

import android.content.Context;
import android.util.AttributeSet;

import app.support.WeatherUtils;

public class LargeNativeAdAutoView extends LargeNativeAdView {
    public LargeNativeAdAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Screens shorter than 1850, as measured by WeatherUtils.getScreenHeight, never load an
        // ad. destroyAd still runs when the view detaches.
        if (WeatherUtils.getScreenHeight(getContext()) < 1850) {
            return;
        }
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroyAd();
    }
}
