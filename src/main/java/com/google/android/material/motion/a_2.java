package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.fenvaro.weather8.widget.ChartBar;
import com.fenvaro.weather8.widget.curve.CurveView;

/**
 * The app's animator update listeners for bars, curves and fading backgrounds, chosen by kind.
 */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 1:
                // The dialog panel's background fades out while the activity closes.
                ((Drawable) target).setAlpha((int) (255 * (1f - value)));
                return;
            case 2: {
                // The bar grows to its value; 110 keeps room for the text above it.
                ChartBar bar = (ChartBar) target;
                bar.progressFraction = value * bar.progress / 110F;
                bar.invalidate();
                return;
            }
            case 4:
            default: {
                // The curves rise from the baseline: yScale scales their y coordinates.
                CurveView curveView = (CurveView) target;
                curveView.yScale = value;
                curveView.invalidate();
            }
        }
    }
}
