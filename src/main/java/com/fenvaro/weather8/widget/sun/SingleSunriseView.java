/*
 * Draws a sun path. A dotted circular arc rises from a point left of centre to an apex and back
 * down, over a faint horizon line with left and right time labels below it. Over the dots it draws
 * a solid segment whose length is progress times scale of the arc, with the sun bitmap centred at
 * the segment's end. Nothing is drawn until sunBitmap is set, for example from loadBitmap.
 */
package com.fenvaro.weather8.widget.sun;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.weather.R;
import app.binding.util.WeatherUtils;
import baseview.TextMeasure;

public class SingleSunriseView extends View {

    public static final int STATE_INIT = 0;
    public ValueAnimator animator;
    public final float padding = app.support.WeatherUtils.dpToPx(5.0F);
    public boolean showSun = true;
    public String leftText = "", rightText = "";
    public final float strokeWidth, textSize, iconSize = getContext().getResources().getDisplayMetrics().density * 24.0F + 0.5F;
    public float scale = 1f;
    public final Paint textPaint, linePaint;
    public final float horizonOffset;
    public float progress = 0f;
    public Bitmap sunBitmap;

    public SingleSunriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A font scale of 1.3 or more gets 11sp text instead of 12sp, so the labels stay smaller
        // at large font settings.
        if (getResources().getConfiguration() != null && getResources().getConfiguration().fontScale >= 1.3f) {
            textSize = (11 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        } else {
            textSize = (12 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }
        horizonOffset = (24 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        strokeWidth = (2 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.white_FFFFFF));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.yellow_light));
        float[] intervals = new float[]{10, 10}; // 虚线和空白的间隔分别为 10px
        DashPathEffect pathEffect = new DashPathEffect(intervals, 4);
        linePaint.setPathEffect(pathEffect);
        // Dotted pattern for the full arc: each dash is half the stroke width and each gap is
        // twice it, and the round caps make each dash show as a dot.
        dashEffect = new DashPathEffect(new float[]{strokeWidth / 2, strokeWidth * 2}, 0);
    }

    public final DashPathEffect dashEffect;
    public final PathMeasure pathMeasure = new PathMeasure();

    public final Bitmap loadBitmap(int resourceId) {
        Drawable d = getContext().getDrawable(resourceId);
        // The bitmap is a square of iconSize rounded to a whole pixel, e.g. density 3 gives
        // iconSize 72.5 and a 73 px bitmap. A null drawable leaves it transparent.
        Bitmap bitmap = Bitmap.createBitmap((int) (iconSize + 0.5f), (int) (iconSize + 0.5f),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (d != null) {
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
        }
        return bitmap;
    }

    public final Path arcPath = new Path();
    public final Path segmentPath = new Path();
    public final float[] posTan = new float[2];

    public final void initAnimator() {
        // Builds the animator and click listener only once and does not start the animation. A
        // click replays progress 0 to 1 over one second only after progress has already been set
        // above zero.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1f);
            animator.setDuration(1000);
            animator.addUpdateListener(valueAnimator -> {
                float value = (float) valueAnimator.getAnimatedValue();
                progress = value;
                invalidate();
            });
            setOnClickListener(view -> {
                if (progress > 0) {
                    animator.start();
                }
            });
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sunBitmap == null) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (WeatherUtils.is24HourFormat()) {
            canvas.drawText(leftText, padding, getHeight() - 8, textPaint);
            canvas.drawText(rightText, getWidth() - TextMeasure.textWidth(textPaint, rightText) - padding, getHeight() - 8, textPaint);
        } else {
            canvas.drawText(leftText, padding, getHeight() - 8, textPaint);
            canvas.drawText(rightText, getWidth() - TextMeasure.textWidth(textPaint, rightText) - padding, getHeight() - 8, textPaint);
        }

        // The horizon sits one text height plus 16 px above the bottom edge. It is drawn solid, at
        // half the stroke width and half alpha, inset 32 px from each side.
        float lineY = getHeight() - textSize - 16;
        linePaint.setStrokeWidth((this.strokeWidth / 2f));
        linePaint.setAlpha(127);
        linePaint.setPathEffect(null);
        canvas.drawLine(32f, lineY + strokeWidth / 2f, getWidth() - 32, lineY + strokeWidth / 2f, linePaint);

        float sunriseX = 0 + horizonOffset;

        float centreX = getWidth() / 2f;

        float halfIcon = iconSize / 2f;
        float maxHeight = centreX - sunriseX;

        // The condition reduces to lineY > maxHeight. In that case halfIcon grows so the arc
        // height, lineY - halfIcon, becomes maxHeight - iconSize/2 and the arc never rises more
        // than the horizontal distance from sunrise to centre.
        if (lineY - halfIcon + halfIcon > maxHeight) {
            halfIcon += lineY - maxHeight;
        }

        // The apex is at (centreX, halfIcon) and the sunrise point is at (sunriseX, lineY). dx and
        // dy span that chord, and k is the slope perpendicular to it.
        float dy = lineY - halfIcon;
        float dx = sunriseX - centreX;
        float k = -1f / (dy / dx);

        // Centre of the circle through the sunrise point and the top of the arc
        float y = (k * centreX + (lineY - sunriseX * k) - halfIcon) / 2f + halfIcon;

        // Example: centreX 200, sunriseX 100, lineY 120 and halfIcon 20 give dx -100, dy 100, k 1,
        // y 120 and r 100. The chord a is about 141.4 and alpha is 90, so the arc is a semicircle
        // starting at 180 degrees and sweeping 180.
        float r = y - halfIcon;
        double a = Math.sqrt(dy * dy + dx * dx);
        // alpha is the angle at the centre between the apex and the sunrise point, from the chord
        // relation a = 2r sin(alpha/2).
        float alpha = (float) (Math.toDegrees(Math.asin(a / r / 2)) * 2);

        float arcLeft = centreX - r;
        float arcTop = y - r;
        float arcRight = centreX + r;
        float arcBottom = y + r;
        // Android measures arc angles clockwise from 3 o'clock, so 270 is the apex and the sweep
        // runs symmetrically from sunrise to sunset.
        float startAngle = 270 - alpha;
        float sweepAngle = alpha * 2;

        arcPath.reset();
        arcPath.arcTo(arcLeft, arcTop, arcRight, arcBottom, startAngle, sweepAngle, true);

        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAlpha(127);
        linePaint.setPathEffect(dashEffect);
        canvas.drawPath(arcPath, linePaint);

        pathMeasure.setPath(arcPath, false);

        segmentPath.reset();

        // Progress 0 gives an empty segment with the sun at the sunrise point, and progress 1 with
        // scale 1 covers the whole arc.
        float segmentLength = pathMeasure.getLength() * progress * scale;
        pathMeasure.getSegment(0f, segmentLength, segmentPath, true);

        // The clip is set after the dotted arc is drawn, so only the solid segment and the sun are
        // cut off below the horizon line.
        canvas.clipRect(0f, lineY + strokeWidth / 2f, getWidth(), getHeight(), Region.Op.DIFFERENCE);

        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAlpha(255);
        linePaint.setPathEffect(null);
        canvas.drawPath(segmentPath, linePaint);

        pathMeasure.getPosTan(segmentLength, posTan, null);

        if (showSun) {
            canvas.drawBitmap(sunBitmap, posTan[0] - (iconSize / 2f), posTan[1] - (iconSize / 2f), linePaint);
        }
    }

    public View getView() {
        return this;
    }


    public void setTheme(Resources.Theme theme) {
    }
}
