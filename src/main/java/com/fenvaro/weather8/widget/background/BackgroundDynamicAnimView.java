/*
 * Draws a list of WeatherEffect layers each frame, in list order. A repeating one-second linear
 * ValueAnimator has an update listener built from w_2 with this view. The animator starts when the
 * view is attached, ends when it is detached, and pauses or resumes as the window's visibility
 * changes.
 */
package com.fenvaro.weather8.widget.background;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.w_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.weather.effects.WeatherEffect;

public class BackgroundDynamicAnimView extends View {
    /**
     * Layers are drawn in list order, so later entries paint over earlier ones.
     */
    public final ArrayList layers;
    public long startTime;
    public final ValueAnimator animator;

    public BackgroundDynamicAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layers = new ArrayList();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        this.animator = valueAnimator;
        // Without this a plain View may skip onDraw.
        this.setWillNotDraw(false);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // -1 is ValueAnimator.INFINITE.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.addUpdateListener(new w_2(this, 8));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ValueAnimator animator = this.animator;
        // Prevents restarting an animator that is already running when the view is attached again.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() stops the infinite repeat, and the next attach starts it fresh.
        this.animator.end();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ArrayList arrayList = this.layers;
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            WeatherEffect effect = (WeatherEffect) iterator.next();
            effect.draw(canvas);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        ValueAnimator animator = this.animator;
        // 0 is View.VISIBLE. Any other visibility pauses the animator, keeping its position for
        // resume.
        if (visibility == 0) {
            animator.resume();
        } else {
            animator.pause();
        }
    }
}
