/*
 * Turns corner radii and a stroke-match flag from XML into settings on a ThemeBackground helper,
 * then keeps the helper tied to the view's lifecycle. Attach points the helper at this layout and
 * adds its updater to the shared static ThemeState.listeners list. Detach reverses both steps and
 * sets the helper's mode to GONE. Window visibility changes go to applyMode in between.
 */
package com.fenvaro.weather8.widget.color_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.theme.ColorLayoutCallback;
import app.theme.ThemeBackground;
import app.theme.ThemeState;

/**
 * ConstraintLayout whose themed background is handled by a ThemeBackground. Corner radii come from
 * XML, and the helper's callback sits in ThemeState.listeners while the view is attached.
 */
public class ColorConstrainLayout extends ConstraintLayout {
    public final ThemeBackground colorHelper;
    public float radius;
    public float radiusTop;
    public float radiusBottom;
    /**
     * True by default, both from this initializer and as the XML fallback; the constructor copies
     * it into the helper's translucent flag.
     */
    public boolean matchStrokeColor = true;

    public ColorConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        colorHelper = new ThemeBackground();
        // With no attrs, every radius stays 0 and matchStrokeColor keeps its true initializer,
        // which has already run once super() returns.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ColorConstrainLayout);
            radius = typedArray.getDimension(R.styleable.ColorConstrainLayout_cl_color_radius, 0);
            radiusTop = typedArray.getDimension(R.styleable.ColorConstrainLayout_cl_color_radius_top, 0);
            radiusBottom = typedArray.getDimension(R.styleable.ColorConstrainLayout_cl_color_radius_bottom, 0);
            matchStrokeColor = typedArray.getBoolean(R.styleable.ColorConstrainLayout_cl_match_stroke_color, true);
            typedArray.recycle();
        }
        // A nonzero uniform radius overrides both edge radii. With radius 8dp and radiusTop 4dp,
        // all four corners get 8dp; with radius 0, the top and bottom values stay as read.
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
        colorHelper.translucent = matchStrokeColor;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        colorHelper.container = this;
        ArrayList callbacks = ThemeState.listeners;
        ColorLayoutCallback callback = colorHelper.updater;
        // The contains check stops the shared list from collecting duplicate entries if the view
        // is attached again without a detach in between.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing container drops the helper's link to this view, and removing the updater means
        // the static list no longer holds the helper once the view is detached.
        colorHelper.container = null;
        colorHelper.mode = View.GONE;
        ThemeState.listeners.remove(colorHelper.updater);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The null check covers any call that arrives before the constructor has assigned the
        // final helper field.
        if (colorHelper != null)
            colorHelper.applyMode(visibility);
    }
}
