/*
 * Gives the helper square top corners and 16dp rounded bottom corners with translucent off.
 * Because the override never reads attrs, XML radius attributes and the inherited radius fields
 * are ignored and stay 0.
 */
package com.fenvaro.weather8.widget.color_layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.WeatherUtils;

public class HomePageBottomColorLinearLayout extends ColorLinearLayout {
    public HomePageBottomColorLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyAttributes(AttributeSet attrs) {
        float radius = WeatherUtils.dpToPx(16f);
        colorHelper.topLeftRadius = 0F;
        colorHelper.topRightRadius = 0F;
        colorHelper.bottomRightRadius = radius;
        colorHelper.bottomLeftRadius = radius;
        colorHelper.translucent = false;
    }
}
