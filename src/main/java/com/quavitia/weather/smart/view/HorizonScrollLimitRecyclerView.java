package com.quavitia.weather.smart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a vertical page. While touch handling is enabled, a mostly horizontal
 * drag stays with the list; when it is off (one item only), the list ignores drags and the page
 * gets them.
 */
public class HorizonScrollLimitRecyclerView extends RecyclerView {
    public boolean enableDealTouchEvent = true;
    private float downX;
    private float downY;

    public HorizonScrollLimitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableDealTouchEvent(boolean enable) {
        enableDealTouchEvent = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enableDealTouchEvent) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getX() - downX);
                    float dy = Math.abs(ev.getY() - downY);
                    getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                    break;
                default:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // at rest, the item shown is measured again, and the list takes its height
        for (int i = 0; state == SCROLL_STATE_IDLE && i < getChildCount(); i++) getChildAt(i).requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return enableDealTouchEvent && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return enableDealTouchEvent && super.onTouchEvent(e);
    }
}
