/*
 * Wraps a DoubleCircleBuilder as an Animatable drawable. A repeating linear ValueAnimator sweeps
 * fraction from 0 to 1 each second and invalidates the drawable, and draw passes that fraction,
 * with the centre of the bounds, to the builder. Size, alpha and colour filter all go to or come
 * from the builder and its shared Paint.
 */
package net.fenvaro.android.xmlparser.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A loading spinner drawable that turns its builder's figure once a second while running.
 */
public final class ZLoadingDrawable extends Drawable implements Animatable {
    public final DoubleCircleBuilder builder;
    /**
     * Idle until start() is called; before that, draw uses a fraction of 0.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    public ZLoadingDrawable(DoubleCircleBuilder builder) {
        this.builder = builder;
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // Each frame stores the value and calls invalidateSelf, which redraws only when a
        // Callback, such as the host view, is set.
        animator.addUpdateListener(animation -> {
            // The interpolation is linear, so 250 ms into a turn gives 0.25, which the builder
            // draws as a start angle of 90 degrees.
            fraction = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        builder.draw(canvas, bounds.exactCenterX(), bounds.exactCenterY(), fraction);
    }

    @Override
    public int getIntrinsicWidth() {
        // The builder's 48 dp size cut to whole pixels; for example, 144.0 at a density of 3 gives
        // 144.
        return (int) builder.size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) builder.size;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter go into the builder's Paint, so every drawable that shares
        // this builder changes too.
        builder.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        builder.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Stops a running turn from restarting and jumping back to 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves fraction at its last value, so the figure stays where it stopped.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
