/*
 * Builds a settings row in code: a title that takes all the width the switch leaves, then a
 * switch, with 16dp padding on every side. The title comes from the setting_title attribute of the
 * SettingItemView styleable when the row is inflated from XML.
 */
package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.weather.R;

/**
 * A settings row with a switch at the end. The row takes the clicks (the switch does not), and
 * its listener sets the new state with setSwitchState.
 */
public class SettingItemWithSwitchView extends LinearLayout {
    public final TextView titleView;
    public final SwitchCompat switchView;

    public SettingItemWithSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp becomes pixels through the display density, so a density of 2.0 gives 32px; the int
        // cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(0xDE000000);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // A width of 0 with weight 1 gives the title all the width the switch does not use, so a
        // long title wraps instead of pushing the switch out of the row.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        // Without these two calls, the switch would take taps on itself and toggle without the
        // row's click listener running.
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // attrs is null when the row is built in code, and the title then stays empty.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            titleView.setText(typedArray.getString(R.styleable.SettingItemView_setting_title));
            // The TypedArray must not be read after recycle, so the title is copied out first.
            typedArray.recycle();
        }
        setClickable(true);
    }

    /**
     * Changes only what the switch shows, because nothing in this class listens for the change.
     */
    public void setSwitchState(boolean on) {
        switchView.setChecked(on);
    }

    public void setTextSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
