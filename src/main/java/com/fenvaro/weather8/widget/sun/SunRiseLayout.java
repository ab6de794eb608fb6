/*
 * Inflates the sun and moon rise layout into this LinearLayout, then looks up five required child
 * views and builds binding from the root and those views. If any view is missing, the constructor
 * throws a NullPointerException that names the first absent ID. The layout also creates three
 * SunPathPainter instances bound to itself, with indexes 0, 1 and 2.
 */
package com.fenvaro.weather8.widget.sun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.sunmoon.SunAndMoonView;
import com.fenvaro.weather.R;
import app.binding.util.ReflectionUtils;
import app.weather.sun.SunPathPainter;

public class SunRiseLayout extends LinearLayout {

    public final x_2 binding;

    public SunRiseLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The view is inflated without attaching and then added with addView, so the root keeps
        // the layout parameters read from its XML.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_sun_moon_rise, this, false);
        addView(root);
        int id = R.id.sun_moon;
        // Each lookup sets id before it searches, so when a lookup fails, id still holds the ID of
        // the view that was not found, for the error message.
        SunAndMoonView sunAndMoonView = (SunAndMoonView) ReflectionUtils.findViewByIdRecursive(id, root);
        if (sunAndMoonView != null) {
            id = R.id.tv_fall_time;
            TextView fallTime = (TextView) ReflectionUtils.findViewByIdRecursive(id, root);
            if (fallTime != null) {
                id = R.id.tv_fall_title;
                MyMarqueeText fallTitle = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, root);
                if (fallTitle != null) {
                    id = R.id.tv_rise_time;
                    TextView riseTime = (TextView) ReflectionUtils.findViewByIdRecursive(id, root);
                    if (riseTime != null) {
                        id = R.id.tv_rise_title;
                        MyMarqueeText riseTitle = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, root);
                        if (riseTitle != null) {
                            binding = new x_2((ConstraintLayout) root, sunAndMoonView, fallTime, fallTitle, riseTime, riseTitle, 2);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Field initializers run right after super() and before the constructor body, so these
     * painters are created while binding is still unassigned.
     */
    public final SunPathPainter leftListener = new SunPathPainter(this, 0);
    public final SunPathPainter middleListener = new SunPathPainter(this, 1);

    public final SunPathPainter rightListener = new SunPathPainter(this, 2);
}
