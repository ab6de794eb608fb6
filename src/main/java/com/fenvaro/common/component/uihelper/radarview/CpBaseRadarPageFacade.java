/*
 * A linear layout for a radar page that registers in the shared radar page registry under
 * pageIndex while attached, and unregisters on detach. Both steps run only for a positive
 * pageIndex, so the default 0 keeps the view out of the registry.
 */
package com.fenvaro.common.component.uihelper.radarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import helper.UiHelperRegistry;

public class CpBaseRadarPageFacade extends LinearLayout {

    public int pageIndex;

    public CpBaseRadarPageFacade(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pageIndex > 0) {
            UiHelperRegistry.radarPages.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.pageIndex > 0) {
            UiHelperRegistry.radarPages.unregister(this);
        }
    }
}
