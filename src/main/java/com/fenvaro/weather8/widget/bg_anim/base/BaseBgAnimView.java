/*
 * Runs a 0-to-1 ValueAnimator on a 10-second endless loop, but only while the view is attached and
 * its window is visible. The same view draws from the list held in taskHolder, and that list
 * starts empty.
 */
package com.fenvaro.weather8.widget.bg_anim.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.w_2;

import app.weather.ui2.DispatchHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;

public class BaseBgAnimView extends View {
    /**
     * Created here with an empty list in primary and a single-thread executor; onDraw reads only
     * the list.
     */
    public final DispatchHolder taskHolder;
    public final ValueAnimator animator;

    public BaseBgAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DispatchHolder holder = new DispatchHolder(17);
        holder.primary = new ArrayList<>();
        holder.executor = Executors.newSingleThreadExecutor();
        taskHolder = holder;
        w_2 updateListener = new w_2(this, 10);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(10000);
        // The infinite repeat keeps the cycle running until the animator is cancelled on detach or
        // when the window stops being visible.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(updateListener);
        // Clears the no-draw flag so the framework still calls onDraw for this view.
        setWillNotDraw(false);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        Iterator iterator = ((ArrayList) taskHolder.primary).iterator();
        if (iterator.hasNext()) {
            // No drawable task type exists here, so any queued task fails its cast
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, cancels the animator, so a
        // hidden window runs no frames.
        if (visibility == VISIBLE) {
            animator.start();
        } else {
            animator.cancel();
        }
    }
}
