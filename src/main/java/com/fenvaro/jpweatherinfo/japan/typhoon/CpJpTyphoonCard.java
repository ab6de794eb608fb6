/*
 * Inflates the typhoon card layout into this LinearLayout and checks that it contains the typhoon
 * image view, throwing a NullPointerException with the resource name when it does not.
 */
package com.fenvaro.jpweatherinfo.japan.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.res.IdRes;
import app.weather.res.LayoutRes;
import app.binding.util.ReflectionUtils;

public class CpJpTyphoonCard extends LinearLayout {
    public CpJpTyphoonCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching and then added explicitly, so the layout root becomes this
        // view's single child.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.base_cp_typhoon_card, this, false);
        addView(view);
        int id = IdRes.iv_typhoon;
        ImageView ivTyphoon = (ImageView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (ivTyphoon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
    }
}
