/*
 * Gives a LinearLayout the same themed-background wiring as the constraint-layout variant. The
 * constructor sends XML radii to the ThemeBackground helper through applyAttributes. Attach,
 * detach and window visibility keep the helper's container, its updater in ThemeState.listeners
 * and its mode in step with the view. Unlike the constraint version, this class never sets the
 * helper's translucent flag.
 */
package com.fenvaro.weather8.widget.color_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.theme.ColorLayoutCallback;
import app.theme.ThemeBackground;
import app.theme.ThemeState;

public class ColorLinearLayout extends LinearLayout {
    public final ThemeBackground colorHelper;
    public float radius;
    public float radiusTop;
    public float radiusBottom;

    public ColorLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        colorHelper = new ThemeBackground();
        applyAttributes(attrs);
    }

    /**
     * Called from the constructor and open to overriding, so a subclass version runs before any
     * subclass field initializers and replaces this XML reading entirely. The top radius goes to
     * both top corners and the bottom radius to both bottom corners; a nonzero radius wins over
     * both, so radius 6dp gives 6dp on all four corners.
     */
    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ColorLinearLayout);
            radius = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius, 0);
            radiusTop = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius_top, 0);
            radiusBottom = typedArray.getDimension(R.styleable.ColorLinearLayout_cl_color_radius_bottom, 0);
            typedArray.recycle();
        }
        if (radius != 0) {
            radiusTop = radius;
            radiusBottom = radius;
        }
        float topRadius = radiusTop;
        float bottomRadius = radiusBottom;
        colorHelper.topLeftRadius = topRadius;
        colorHelper.topRightRadius = topRadius;
        colorHelper.bottomRightRadius = bottomRadius;
        colorHelper.bottomLeftRadius = bottomRadius;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        colorHelper.container = this;
        ArrayList callbacks = ThemeState.listeners;
        ColorLayoutCallback callback = colorHelper.updater;
        // Adds the updater only if it is absent, so the static list never holds it twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        colorHelper.container = null;
        // Detach puts the helper in GONE mode and removes its updater, so theme changes stop
        // reaching a view that is off screen.
        colorHelper.mode = View.GONE;
        ThemeState.listeners.remove(colorHelper.updater);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (colorHelper != null)
            colorHelper.applyMode(visibility);
    }
}
