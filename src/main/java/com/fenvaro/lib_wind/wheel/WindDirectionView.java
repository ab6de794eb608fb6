package com.fenvaro.lib_wind.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The maker's wind wheel: a compass ring with an arrow pointing where the wind blows from, the
 * direction's name and the speed in the middle. The arrow swings to its direction when animator
 * runs (on setWind and on a tap).
 */
public class WindDirectionView extends View {
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String label = "";
    public float degree;
    public float speed;
    /** The arrow's drawn angle; animator moves it from 0 to degree. */
    public float shownDegree;
    public ValueAnimator animator;

    public WindDirectionView(Context context) {
        this(context, null);
    }

    public WindDirectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(Color.parseColor("#FFFFBB33"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /** The direction's name, the speed and the direction's angle in degrees (0 north, clockwise). */
    public void setWind(String label, float speed, float degree) {
        this.label = label == null ? "" : label;
        this.degree = degree;
        this.speed = speed;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, degree);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            shownDegree = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.save();
        canvas.rotate(shownDegree, cx, cy);
        Path arrow = new Path();
        arrow.moveTo(cx, cy - radius);
        arrow.lineTo(cx - radius / 8f, cy - radius + radius / 4f);
        arrow.lineTo(cx + radius / 8f, cy - radius + radius / 4f);
        arrow.close();
        canvas.drawPath(arrow, arrowPaint);
        canvas.restore();
        canvas.drawText(label, cx, cy, textPaint);
        canvas.drawText(String.valueOf(speed), cx, cy + textPaint.getTextSize() * 1.2f, textPaint);
    }
}
