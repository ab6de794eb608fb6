/*
 * Implements a pull-to-refresh and collapsing-header frame driven by vertical nested scrolling
 * from its descendants. Upward scroll first undoes any pull-down offset of the frame itself. It
 * then pushes the children up by at most headerHeight while applyDragProgress updates the header
 * views, and once they are fully up it forwards the rest to the list held in child 1. Downward
 * scroll brings the children back and, once they rest at zero, drags the whole frame down with
 * damping up to triggerDistance. onStopNestedScroll decides whether a release schedules the
 * refresh task and animates the frame back, while onMeasure and onLayout make room for the header
 * offset.
 */
package com.fenvaro.weather8.widget.scrollpage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.ParallaxConfig;

import java.util.Objects;

import app.support.WeatherUtils;

import app.binding.WeatherBinding;

import app.radar.map.UiTask;

import scrolling.ScrollListener;
import scrolling.ScrollProgressListener;
import scrolling.ScrollSlopManager;
import scrolling.TranslationUpdater;

import app.bridge.MultiTask;

public class ScrollViewParent extends FrameLayout implements NestedScrollingParent2 {
    public ScrollListener refreshListener;
    public ScrollProgressListener scrollListener;
    /**
     * Last child visited by the touch branch of onNestedPreScroll; each loop pass overwrites it,
     * so it only means something during that loop.
     */
    public View currentChild;
    /**
     * While true, a release neither schedules another refresh nor animates back, and upward scroll
     * no longer shrinks the frame's own pull offset.
     */
    public boolean refreshing;
    /**
     * Cached lazily from child 1 by canScrollUp or onNestedPreScroll; stays null while child 1 is
     * not a RecyclerView.
     */
    public RecyclerView recyclerView;
    /**
     * Furthest distance in pixels that children can be pushed up; also the extra height added in
     * onMeasure and the divisor that turns an offset into progress.
     */
    public final int headerHeight = (int) WeatherUtils.dpToPx(220);
    /**
     * Upper bound for the frame's own downward translation during a pull; a release past 70
     * percent of it starts a refresh.
     */
    public final int triggerDistance = (int) WeatherUtils.dpToPx(100);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UiTask refreshRunnable = new UiTask(this, 10);

    public ScrollViewParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Only a purely vertical request is accepted; a mask that also holds the horizontal axis
        // fails the equality and is refused.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        super.onStopNestedScroll(target);
        onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
      
        // Mostly horizontal movement is left alone, with nothing consumed.
        if (Math.abs(dx) > Math.abs(dy)) {
            return;
        }
        if (type == ViewCompat.TYPE_TOUCH) {
           
            // Branches that return stop after the first non-null child; the others apply the same
            // move to every child, so all children shift together.
            for (int i = 0; i < getChildCount(); i++) {
                currentChild = getChildAt(i);
                if (currentChild != null) {
                    
                    // Upward scroll while the frame is pulled down first shrinks that pull, and
                    // all of dy is consumed. For example, translation 40 with dy 15 gives 25, and
                    // translation 10 with dy 15 gives 0.
                    if (!refreshing && dy > 0 && getTranslationY() > 0) {
                        
                        int eY = (int) (getTranslationY() - dy);
                        if (eY < 0) {
                            eY = 0;
                        }
                        
                        consumed[1] = dy;
                        setTranslationY(eY);
                        return;
                    
                    } else if (dy > 0) {
                        // Pushes the child up by dy; at the -headerHeight limit the clamp leaves
                        // dy unconsumed so the step is not swallowed.
                        float hy = currentChild.getTranslationY() - dy;
                        
                        if (hy <= -headerHeight) {
                            hy = -headerHeight;
                        } else {
                            consumed[1] = dy;
                        }

                        if (currentChild.getTranslationY() != -headerHeight) {
                            applyDragProgress(hy);
                            currentChild.setTranslationY(hy);
                        } else {
                            // Header fully collapsed: further upward scroll goes to the list, but
                            // only while the list can still scroll toward its end.
                            boolean isCanScroll = false;
                            
                            if (recyclerView == null) {
                                
                                if (getChildAt(1) instanceof RecyclerView) {
                                    recyclerView = (RecyclerView) getChildAt(1);
                                    isCanScroll = recyclerView.canScrollVertically(1);
                                }
                            } else {
                                isCanScroll = recyclerView.canScrollVertically(1);
                            }

                            
                            if (isCanScroll && target instanceof TopBarLayout && currentChild instanceof RecyclerView) {
                                
                                ScrollSlopManager manager = ((TopBarLayout) target).getScrollSlopManager();
                                // Smooths the forwarded step by averaging the previous value with
                                // 1.2 times dy. From 0, two steps of dy 10 give 6 and then 9.
                                // TopBarLayout resets slopOffset to zero when a touch ends.
                                manager.slopOffset = (int) ((manager.slopOffset + dy * 1.2f) / 2f);
                               
                                if (recyclerView != null) {

                                    recyclerView.scrollBy(0, (int) manager.slopOffset);
                                }

                                consumed[1] = dy;

                            }
                        }
                    
                    } else if (currentChild.getTranslationY() < 0 && !canScrollUp()) {
                        // Downward scroll with the list at its top brings the child back toward
                        // zero; dy is not marked consumed here.
                        float hy = currentChild.getTranslationY() - dy;
                        if (hy > 0) {
                            hy = 0;
                        }
                        currentChild.setTranslationY(hy);
                        applyDragProgress(hy);

                    } else {
                        
                        // Children at rest: the frame itself is dragged down, with each step
                        // capped at 10 px and damped harder as the pull nears triggerDistance.
                        if (currentChild.getTranslationY() == 0) {
                            
                            float pullDy = dy;
                            if (pullDy < -10) {
                                pullDy = -10;
                            }

                            // The damping factor falls from 0.5 at zero to 0 at triggerDistance
                            // and is floored at 0.01. With triggerDistance 300 px, translation 150
                            // and dy -10, the factor is 0.25 and the new translation is 152.5;
                            // nothing is marked consumed.
                            float eY = getTranslationY() - pullDy * Math.max(0.5f * (1f - (getTranslationY() / triggerDistance)), 0.01f);
                            
                            if (eY > triggerDistance) {
                                eY = triggerDistance;
                            }
                            
                            setTranslationY(eY);
                            return;
                        } else if (!(target instanceof RecyclerView) && currentChild.getTranslationY() < 0 && canScrollUp()) {
                            int sy = (int) (dy);
                            if (recyclerView != null) {
                                recyclerView.scrollBy(0, sy);
                            }
                        }
                    }
                }
            }
        } else { 
            // Non-touch scroll, such as a fling, only moves children between 0 and -headerHeight
            // and never changes the frame's own pull offset.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                
                if (dy > 0 && child.getTranslationY() != -headerHeight) {
                    float hy = child.getTranslationY() - dy;
                    if (hy <= -headerHeight) {
                        hy = -headerHeight;
                    } else {
                        consumed[1] = dy;
                    }
                    applyDragProgress(hy);
                    child.setTranslationY(hy);
                } else if (dy < 0 && !canScrollUp() && child.getTranslationY() < 0) {
                    float hy = child.getTranslationY() - dy;
                    if (hy > 0) {
                        hy = 0;
                    }
                    applyDragProgress(hy);
                    consumed[1] = dy;
                    child.setTranslationY(hy);
                }
            }
        }
    }

    /**
     * Reports whether the list in child 1 can still scroll toward its start, caching the list on
     * first use; returns false when child 1 is missing or is not a RecyclerView.
     */
    public final boolean canScrollUp() {
        if (recyclerView == null) {
            if (!(getChildAt(1) instanceof RecyclerView)) {
                return false;
            }
            recyclerView = (RecyclerView) getChildAt(1);
        }
        return recyclerView.canScrollVertically(-1);
    }

    // Moves, scales and fades the header views in proportion to how far the content is pushed up.
    public final void applyDragProgress(float originY) {
        // scrollListener must be a MultiTask whose target is a WeatherBinding, or the casts below
        // throw.
        if (scrollListener == null) return;
       
        // progress runs from 0 with children at rest to 1 at -headerHeight. At 0.5 the views scale
        // to 0.8, detailView alpha is 0.4 and fadingView alpha is 0.5. detailView is fully
        // transparent from about 0.83 on.
        float progress = -originY / (float) headerHeight;
        WeatherBinding binding = (WeatherBinding) ((MultiTask) scrollListener).target;
        float offsetY = ParallaxConfig.translationRange * progress;
        binding.headerContainer.setTranslationY(offsetY);
        float scale = 1.0f - 0.4f * progress;
        View primaryView = binding.primaryView;
        primaryView.setScaleX(scale);
        primaryView.setScaleY(scale);
        // Subtracts 30 percent of the primary view's height, scaled by progress, from the shared
        // header offset.
        primaryView.setTranslationY(offsetY - 0.3f * progress * primaryView.getHeight());
        View secondaryView = binding.secondaryView;
        secondaryView.setScaleX(scale);
        secondaryView.setScaleY(scale);
        binding.shiftedView.setTranslationX(0.2f * progress * secondaryView.getWidth());
        float fadeOffsetY = offsetY * 0.8f;
        View fadingView = binding.fadingView;
        fadingView.setTranslationY(fadeOffsetY);
        View detailView = binding.detailView;
        detailView.setTranslationY(fadeOffsetY);
        float detailAlpha = 1.0f - 1.2f * progress;
        detailView.setAlpha(detailAlpha < 0.0f ? 0.0f : detailAlpha);
        fadingView.setAlpha(1.0f - progress);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        // While refreshing, a release does nothing, so the frame keeps its pull offset.
        if (!refreshing) {
            
            // A release past 70 percent of triggerDistance sets refreshing and, if a listener is
            // set, schedules refreshRunnable 312 ms later. Removing it first keeps only one
            // pending. refreshing stays set even without a listener, until something clears it,
            // such as setRefreshState(false).
            if (this.getTranslationY() > triggerDistance * 0.7f) {
                if (!refreshing) {
                    refreshing = true;
                    
                    if (refreshListener != null) {
                        handler.removeCallbacks(refreshRunnable);
                        handler.postDelayed(refreshRunnable, 312);
                    }
                }
                animateReset();
            } else {
                animateReset();
            }
        }
    }

    public final void animateReset() {
        float startY = getTranslationY();
        // Zero needs no work, and any value below 20 px, negatives included, snaps straight to
        // zero; larger offsets animate over 300 ms.
        if (startY == 0) {
            return;
        } else if (startY < 20) {
            setTranslationY(0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        // The updater is given the starting offset because the animated value itself only runs
        // from 0 to 1.
        animator.addUpdateListener(new TranslationUpdater(this, startY));
        animator.addListener(new androidx.appcompat.widget.d_2(this, 6));
        animator.start();
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first two children are repositioned: child 0 at the top at its measured height,
        // and child 1 from the bottom of child 0 to the bottom of the enlarged frame. Any further
        // children keep the placement from FrameLayout.
        int childCount = getChildCount();
        int y = 0;
        int lastBottom = getMeasuredHeight();
        int currentTop;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int width = childAt.getMeasuredWidth();
            int height = childAt.getMeasuredHeight();
            switch (i) {
                case 0:
                    currentTop = y;
                    y = currentTop + height;
                    childAt.layout(0, currentTop, width, y);
                    break;
                case 1:
                    childAt.layout(0, y, width, lastBottom);
                    break;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int contentH = getMeasuredHeight();
       
        // Reports headerHeight more than measured, so child 1 still reaches the bottom once the
        // children are pushed up; a 1000 px frame with headerHeight 600 px reports 1600.
        this.setMeasuredDimension(getMeasuredWidth(), contentH + headerHeight);

    }

    public void setIOnRefreshListener(ScrollListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Clearing this after a refresh lets onStopNestedScroll trigger and animate again.
     */
    public void setRefreshState(boolean state) {
        this.refreshing = state;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Objects.toString(target);

        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        Objects.toString(target);
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    public void setScrollListener(ScrollProgressListener listener) {
        this.scrollListener = listener;
    }
}
