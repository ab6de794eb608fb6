/*
 * Draws a 240° gauge from 150° clockwise, leaving its gap at the bottom, filled by value's share
 * of MAX, or, while loading, a 30° segment carried along the track by loadingAnimator. loading is
 * a public field; setValue clears it and stops the animator, and attaching to a window starts the
 * animator only when loading is still true. Each animation tick stores the angle and redraws.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The air quality gauge: a grey arc with the index's share of 500 in its level colour. While
 * loading, a short arc turns round it (loadingAnimator, run while attached).
 */
public class _DashBridgeView extends View {
    public static final double MAX = 500.0;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs 0 to 360 in 1200 ms, forever, at constant speed (linear), for as long as it is not
     * cancelled.
     */
    public final ValueAnimator loadingAnimator = ValueAnimator.ofFloat(0f, 360f);
    public final RectF bounds = new RectF();
    public boolean loading;
    public double value;
    public float loadingAngle;

    public _DashBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // Translucent white: alpha 0x33 is 51 of 255, about 20%.
        trackPaint.setColor(0x33FFFFFF);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(stroke);
        // Only the value arc gets round ends; the track keeps square ones.
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        loadingAnimator.setDuration(1200);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.addUpdateListener(animation -> {
            loadingAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setColor(int color) {
        valuePaint.setColor(color);
        invalidate();
    }

    /** Shows an index value; the loading turn stops. */
    public void setValue(double value) {
        this.value = value;
        if (loading) {
            loading = false;
            // The repeating animator must be cancelled, or it would keep invalidating.
            loadingAnimator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading) {
            // A gauge attached after its value arrived stays still.
            loadingAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so the endless animator does not run off screen.
        loadingAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        // The square's side is the width or twice the height, whichever is smaller, less the
        // stroke on both sides so the thick arc is not clipped. Example: width 300, height 100,
        // stroke 8 give 200 − 16 = 184 and left = 58.
        float size = Math.min(getWidth(), getHeight() * 2) - 2 * inset;
        float left = (getWidth() - size) / 2;
        bounds.set(left, inset, left + size, inset + size);
        canvas.drawArc(bounds, 150, 240, false, trackPaint);
        if (loading) {
            // The animated 0..360 is scaled onto the track's 240°, so the segment's start moves
            // from 150° to 390°.
            canvas.drawArc(bounds, 150 + loadingAngle * 240 / 360, 30, false, valuePaint);
        } else {
            // Example: value 125 gives 125 / 500 × 240 = 60°; above 500 fills all 240°, and a
            // negative value none.
            float sweep = (float) (240 * Math.max(0, Math.min(1, value / MAX)));
            canvas.drawArc(bounds, 150, sweep, false, valuePaint);
        }
    }
}
