/*
 * Turns raw touch on a bar into nested pre-scroll steps for the scrolling parent. ACTION_DOWN
 * records the start point, starts vertical nested scrolling and stops ancestors from intercepting.
 * ACTION_MOVE picks a horizontal or vertical gesture once, hands horizontal ones back to the
 * parent, and amplifies and clamps vertical steps before dispatching them. ACTION_UP detects a
 * quick tap, starts a fling when the view is translated up, and otherwise ends nested scrolling.
 * The scrollSlopManager is shared with the parent, which reads and updates slopOffset; it is reset
 * when a gesture ends.
 */
package com.fenvaro.weather8.widget.scrollpage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.p_2;

import scrolling.ScrollSlopManager;

import app.support.WeatherUtils;

public class TopBarLayout extends LinearLayout {

    /**
     * Shared with ScrollViewParent, which smooths forwarded list steps through slopOffset;
     * slopLimit caps each step dispatched here.
     */
    public final ScrollSlopManager scrollSlopManager;

    public final float touchSlop;

    /**
     * Despite their names, these hold the coordinates of the current event and are overwritten on
     * every onTouchEvent call.
     */
    public float downX;
    public float downY;

    /**
     * Gesture start point, used to pick the gesture direction once movement passes touchSlop.
     */
    public float startX;
    public float startY;
    /**
     * Position of the previous move event; each step is measured from here.
     */
    public float lastX;
    public float lastY;

    public final int[] nestedConsumed = new int[2];

    public final int[] nestedOffset = new int[2];
    /**
     * Signed step from the previous move; a new step is dispatched only when it points the same
     * way.
     */
    public int lastScrollDelta = 0;
    public long downTime = 0;
    public boolean mayClick;
    /**
     * Stays MODE_NO until movement passes touchSlop, then stays fixed for the rest of the gesture.
     */
    public int gestureMode;

    private final static int MODE_NO = 0;
    private final static int MODE_HORIZONTAL = 1;
    private final static int MODE_VERTICAL = 2;

    public final Scroller scroller;
    public final p_2 flingRunnable;
    public VelocityTracker velocityTracker;

    public TopBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scrollSlopManager = new ScrollSlopManager();
        scrollSlopManager.slopLimit = (int)WeatherUtils.dpToPx(20);
        scrollSlopManager.slopOffset = 0;
        touchSlop = WeatherUtils.dpToPx(10);
        gestureMode = MODE_NO;
        scroller = new Scroller(getContext());
        flingRunnable = new p_2(this);
    }

    // Let outside callers stop nested scrolling past the empty stopNestedScroll override.
    public static void finishNestedScroll(TopBarLayout layout) {
        layout.stopNestedScrollInternal();
    }

    public static void endNestedScroll(TopBarLayout layout) {
        layout.stopNestedScrollInternal();
    }

    public ScrollSlopManager getScrollSlopManager() {
        return scrollSlopManager;
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is obtained once and reused, being cleared after each release.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        downX = ev.getX();
        downY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX;
                lastY = downY;
                startX = downX;
                startY = downY;
                downTime = System.currentTimeMillis();
                mayClick = true;
                gestureMode = MODE_NO;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                // Asking ancestors not to intercept keeps the gesture here until it proves
                // horizontal.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Previous minus current position, so dy is positive when the finger moves up, the
                // direction that pushes the parent's children up.
                int dx = (int) (lastX - downX);
                int dy = (int) (lastY - downY);
                if (gestureMode == MODE_NO) {
                    float bx = Math.abs(downX - startX);
                    float by = Math.abs(downY - startY);
                    // The larger displacement from the start picks the direction; with touchSlop
                    // 12 px, moving 15 px across and 8 px down selects horizontal.
                    if (bx > touchSlop || by > touchSlop) {
                        if (bx > by) {
                            gestureMode = MODE_HORIZONTAL;
                        } else {
                            gestureMode = MODE_VERTICAL;
                        }
                    }
                }

                if (gestureMode == MODE_HORIZONTAL) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // A single move step of more than 30 px in either direction rules out a click.
                    if (dy < -30) {
                        mayClick = false;
                    } else if (dy > 30) {
                        mayClick = false;
                    }
                    // The first step after a direction change is only recorded, not dispatched,
                    // which filters out one-event jitter.
                    if ((dy < 0 && lastScrollDelta < 0) || (dy > 0 && lastScrollDelta > 0)) {
                        // Steps are amplified by 2.5 and clamped to plus or minus slopLimit; with
                        // slopLimit 60 px, dy 4 sends 10 and dy 30 sends 60.
                        int sy = (int) (dy * 2.5f);
                        if (sy > 0 && sy > scrollSlopManager.slopLimit) {
                            sy = scrollSlopManager.slopLimit;
                        } else if (sy < 0) {
                            if (sy < -scrollSlopManager.slopLimit) {
                                sy = -scrollSlopManager.slopLimit;
                            }
                        }
                        Log.i("dev-scroll", "sy = " + sy);
                        if (sy < 2 && sy > -2) {
                            dispatchNestedPreScroll(dx, sy * 2, nestedConsumed, nestedOffset);
                        } else {
                            dispatchNestedPreScroll(dx, sy, nestedConsumed, nestedOffset);
                        }
                        // The scaled step becomes the remembered delta
                        dy = sy;
                    }
                    lastScrollDelta = dy;
                    lastX = downX;
                    lastY = downY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Resets the parent's smoothing so the next gesture starts from zero.
                scrollSlopManager.slopOffset = 0;
                velocityTracker.computeCurrentVelocity(500, 3000);

                // Velocity in pixels per 500 ms, capped at 3000
                int yVelocity = (int) velocityTracker.getYVelocity();

                // Clear records and prepare for the next measurement
                velocityTracker.clear();

                long upTime = System.currentTimeMillis();
                long keepTime = Math.abs(upTime - downTime);
                // A tap is a release under 200 ms with no large step and a vertical velocity below
                // 100 px per 500 ms.
                if (keepTime < 200) {
                    if (mayClick && Math.abs(yVelocity) < 100) {
                        performClick();
                    }
                }
    
                if (gestureMode == MODE_VERTICAL) {
                    // At zero or above, nested scrolling ends at once; a view translated up
                    // instead starts a scroller fling with the release velocity and posts
                    // flingRunnable.
                    if (this.getTranslationY() >= 0) {
                        super.stopNestedScroll();
                    } else {
                        scroller.fling(0, 0, 0, yVelocity,
                                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        postOnAnimation(flingRunnable);
                    }

                } else {
                    super.stopNestedScroll();
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                scrollSlopManager.slopOffset = 0;
                // Goes through the internal stop because the public stopNestedScroll does nothing.
                stopNestedScrollInternal();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    // Nested scrolling is only stopped explicitly, on touch up or when the fling ends.
    // A cancelled touch stops it too.
    @Override
    public void stopNestedScroll() {
    }

    /**
     * The only path here that reaches the inherited stopNestedScroll, which the override leaves
     * empty.
     */
    private void stopNestedScrollInternal() {
        super.stopNestedScroll();
    }
}
