/*
 * Gives the helper 16dp rounded top corners and square bottom corners with translucent off.
 * Because the override never reads attrs, XML radius attributes and the inherited radius fields
 * are ignored and stay 0.
 */
package com.fenvaro.weather8.widget.color_layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.WeatherUtils;

public class HomePageTopColorLinearLayout extends ColorLinearLayout {
    public HomePageTopColorLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyAttributes(AttributeSet attrs) {
        float radius = WeatherUtils.dpToPx(16f);
        colorHelper.topLeftRadius = radius;
        colorHelper.topRightRadius = radius;
        colorHelper.bottomRightRadius = 0F;
        colorHelper.bottomLeftRadius = 0F;
        colorHelper.translucent = false;
    }
}
