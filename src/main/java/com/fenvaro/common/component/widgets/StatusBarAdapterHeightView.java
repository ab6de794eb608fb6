package com.fenvaro.common.component.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view as tall as the status bar, put at the top of an edge-to-edge screen so that its
 * content starts below the status bar.
 */
public class StatusBarAdapterHeightView extends View {

    public StatusBarAdapterHeightView(Context context) {
        super(context);
    }

    public StatusBarAdapterHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The status bar's height in px, as the system resources give it; 0 when they give none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getStatusBarHeight(getContext()));
    }
}
