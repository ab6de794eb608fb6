/*
 * Feeds every touch to a GestureDetector that turns a single tap into a click on the parent view.
 * RecyclerView still gets every event, so scrolling works as before.
 */
package com.fenvaro.common.component.widgets.datasource;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a clickable card: a tap on it (not a scroll) clicks the card it sits in.
 */
public class MyRecyclerViewForClick extends RecyclerView {
    private final GestureDetector tapDetector;

    public MyRecyclerViewForClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The parent may be a ViewParent that is not a View, and then the tap clicks
                // nothing.
                if (getParent() instanceof View) {
                    return ((View) getParent()).performClick();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector's answer is ignored, so the list still handles the event below.
        tapDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }
}
