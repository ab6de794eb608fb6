/*
 * A frame layout that registers itself in the shared AQI card registry under cardIndex while
 * attached, and unregisters on detach. Registration happens only for a non-negative index, but
 * unregistering runs on every detach.
 */
package com.fenvaro.common.component.uihelper.aqi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import helper.UiHelperRegistry;

public class CpAqiDetailCardLayout extends FrameLayout {

    public final int cardIndex = -1;

    public CpAqiDetailCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cardIndex >= 0) {
            UiHelperRegistry.aqiCards.register(cardIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UiHelperRegistry.aqiCards.unregister(this);
    }
}
