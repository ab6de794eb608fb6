/*
 * A themed frame layout for an earthquake card whose attach and detach hooks only call through to
 * the parent. setGoogleTipsColor checks whether Google Play services are available. When they are
 * not, it tints the view group found under the map view id white. Any throwable raised during the
 * check or the tint is printed and passed to the log reporter instead of propagating.
 */
package com.fenvaro.common.component.uihelper.earth;

import com.fenvaro.weather.R;
import app.support.LogReporter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ui.theme.TintFrameLayout;

public class CpEarthQuakeCardLayout extends TintFrameLayout {

    public CpEarthQuakeCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setGoogleTipsColor(final int color) {
        try {
            // Only ConnectionResult.SUCCESS counts as available; any other status, such as
            // missing, outdated or disabled services, leads to the tint.
            final boolean hasGms = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(BaseApplication.instance) == ConnectionResult.SUCCESS;
            if (!hasGms) {
                final ViewGroup group = (ViewGroup) this.findViewById(R.id.base_google_map_GmsMapView);
                bindTint(Color.WHITE, group);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogReporter.recordException2(throwable);
        }

    }
}
