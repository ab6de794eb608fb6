/*
 * Builds a settings row in code as a horizontal LinearLayout with three children: the title, a
 * value text that takes all the width left over, and the arrow icon. The title is read once from
 * the setting_title attribute when the view is built; the value comes later through setEndContent.
 * The whole row is clickable, and taps on the title are passed on to the row's click.
 */
package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvaro.weather.R;

/**
 * A settings row: the title at the start, the current value (end content) and an arrow at the
 * end. The title comes from the layout (setting_title).
 */
public class SettingItemWithArrowView extends LinearLayout {
    public final TextView titleView;
    public final TextView endContentView;
    public final ImageView arrowView;

    public SettingItemWithArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels for the screen's density; for example, 48 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextColor(0xDE000000);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Setting a listener makes the title clickable, so it takes its own touches. Calling
        // performClick keeps those taps firing the row's click listener.
        titleView.setOnClickListener(v -> performClick());
        endContentView = new TextView(context);
        endContentView.setTextColor(0x8A000000);
        endContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        endContentView.setGravity(Gravity.END);
        // Width 0 with weight 1 lets the value fill the space between the title and the arrow.
        // Gravity END places its text next to the arrow.
        addView(endContentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.ic_setting_arrow);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // attrs is null when the view is built from code; the title then stays empty until it is
        // set through getTitleView.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            titleView.setText(typedArray.getString(R.styleable.SettingItemView_setting_title));
            // recycle hands the TypedArray back for reuse, so it comes only after the title is
            // read.
            typedArray.recycle();
        }
        setClickable(true);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setEndContent(String content) {
        endContentView.setText(content);
    }

    /**
     * Title size in sp; the value text stays two sp smaller.
     */
    public void setTextSize(int sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // For example, 17 gives the value text 15 sp.
        endContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp - 2);
    }
}
