/*
 * Page-level counterpart of the earthquake card. It registers in the shared earthquake page
 * registry under pageIndex while attached, but only when pageIndex is zero or more, and
 * unregisters on each detach. setGoogleTipsColor tints the map view group with the given color
 * when Google Play services are unavailable, and reports any throwable instead of letting it
 * propagate.
 */
package com.fenvaro.common.component.uihelper.earth;

import com.fenvaro.weather.R;
import app.support.LogReporter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import helper.UiHelperRegistry;

import ui.theme.TintFrameLayout;

public class CpEarthQuakePageLayout extends TintFrameLayout {

    /**
     * Stays -1 until a caller sets it; with that value onAttachedToWindow skips registration.
     */
    public int pageIndex = -1;

    public CpEarthQuakePageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageIndex >= 0) {
            UiHelperRegistry.earthPages.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UiHelperRegistry.earthPages.unregister(this);
    }

    public void setGoogleTipsColor(final int color) {
        try {
            final boolean hasGms = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(BaseApplication.instance) == ConnectionResult.SUCCESS;
            // When Play services report SUCCESS, the map group is left untouched.
            if (!hasGms) {
                final ViewGroup group = (ViewGroup) this.findViewById(R.id.base_google_map_GmsMapView);
                bindTint(color, group);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogReporter.recordException2(throwable);
        }

    }
}
