/*
 * Keeps an ordered list of painters and draws each one on every onDraw. Each painter caches its
 * own arc path, which is rebuilt only after a size change. The drawn progress is the painter's
 * progress times animatedFraction, which a 1200 ms animator drives from 0 to 1.
 */
package com.fenvaro.common.component.widgets.sunmoon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.weather.sun.SunPathPainter;

/**
 * The sun's arc from rise (left) to set (right). Each painter with a stroke paint (modes 0, 1)
 * draws the whole arc dashed, the part already travelled solid and the sun at its progress; a
 * painter without one (mode 2) draws the horizon. performClick runs the travel animation again.
 */
public class SunAndMoonView extends View {
    /**
     * Drawn in the order they are added, so later painters draw on top.
     */
    public final ArrayList<SunPathPainter> painters = new ArrayList<>();
    /**
     * Starts at 1, so before any click the painters show their full progress without animating.
     */
    public float animatedFraction = 1f;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * One reused buffer for getPosTan, so drawing allocates no position array.
     */
    private final float[] pos = new float[2];

    public SunAndMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1200L);
        // Each animation frame stores the new fraction and asks for a redraw, which onDraw then
        // uses.
        animator.addUpdateListener(animation -> {
            animatedFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * pathPaint stays null only if createStrokePaint returns null, and onDraw then draws that
     * painter as the horizon.
     */
    public void addPainter(SunPathPainter painter) {
        if (painter.fillPaint == null) {
            painter.fillPaint = painter.createFillPaint();
        }
        if (painter.pathPaint == null) {
            painter.pathPaint = painter.createStrokePaint();
        }
        painters.add(painter);
        invalidate();
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // Cancelling first restarts the travel from 0 even when a run is still going.
        animator.cancel();
        animatedFraction = 0f;
        animator.start();
        return handled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arcs depend on the view's size, so clearing them makes onDraw rebuild each one.
        for (SunPathPainter painter : painters) {
            painter.path = null;
        }
    }

    private Path buildArc(SunPathPainter painter) {
        float inset = painter.getIconSize() / 2f;
        // The oval's vertical centre is at getHeight() - inset, the horizon, so its upper half
        // runs from horizon to horizon. For w=300, h=150 and icon 20: inset is 10, the oval is
        // (10,10,290,270), the centre is at y=140 and the arc's top is at y=10.
        RectF oval = new RectF(inset, inset, getWidth() - inset, (getHeight() - inset) * 2 - inset);
        Path path = new Path();
        // Starting at 180° (left) and sweeping 180° clockwise traces the upper half through the
        // top to the right.
        path.addArc(oval, 180f, 180f);
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the size is 0, and an arc built from it would be wrong.
        if (getWidth() <= 0 || getHeight() <= 0) return;
        for (SunPathPainter painter : painters) {
            if (painter.pathPaint == null) {
                // Horizon line along the bottom.
                float y = getHeight() - painter.getIconSize() / 2f;
                canvas.drawRect(0, y - 1, getWidth(), y + 1, painter.fillPaint);
                continue;
            }
            if (painter.path == null) {
                painter.path = buildArc(painter);
            }
            // Opened with forceClosed false, so the length covers only the arc, not a closing
            // chord.
            painter.pathMeasure.setPath(painter.path, false);
            float length = painter.pathMeasure.getLength();
            canvas.drawPath(painter.path, painter.fillPaint);
            // Progress is clamped to 0..1. For example, progress 0.5, fraction 0.4 and length 400
            // give 80px along the arc.
            float travelled = Math.max(0f, Math.min(1f, painter.progress)) * animatedFraction * length;
            painter.measuredPath.reset();
            // The path is reset first so the last frame's segment is not kept. Starting with a
            // moveTo makes the segment begin at the arc's start.
            painter.pathMeasure.getSegment(0, travelled, painter.measuredPath, true);
            canvas.drawPath(painter.measuredPath, painter.pathPaint);
            // Only the position is needed, so the tangent argument is null.
            painter.pathMeasure.getPosTan(travelled, pos, null);
            if (painter.bitmap != null) {
                int size = painter.getIconSize();
                // A square as wide as the icon size, centred on the point reached.
                RectF dst = new RectF(pos[0] - size / 2f, pos[1] - size / 2f, pos[0] + size / 2f, pos[1] + size / 2f);
                canvas.drawBitmap(painter.bitmap, null, dst, null);
            } else {
                // With no bitmap, a filled yellow circle of the icon's diameter stands in for the
                // sun.
                Paint sun = new Paint(Paint.ANTI_ALIAS_FLAG);
                sun.setColor(0xFFFFCD1E);
                canvas.drawCircle(pos[0], pos[1], painter.getIconSize() / 2f, sun);
            }
        }
    }
}
