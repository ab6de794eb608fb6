/*
 * A themed frame layout for an AQI detail page that takes focus when constructed and registers
 * itself in the shared page registry under pageIndex while attached. pageIndex starts at -1, so it
 * must be set to zero or more before attachment for registration to happen. Every detach
 * unregisters.
 */
package com.fenvaro.common.component.uihelper.aqi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import helper.UiHelperRegistry;

import ui.theme.TintFrameLayout;

public class CpAqiDetailPageLayout extends TintFrameLayout {

    public int pageIndex = -1;

    public CpAqiDetailPageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
        setFocusable(true);
        // Layout direction is fixed to left-to-right whatever the locale.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        requestFocus();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageIndex >= 0) {
            UiHelperRegistry.aqiPages.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UiHelperRegistry.aqiPages.unregister(this);
    }
}
