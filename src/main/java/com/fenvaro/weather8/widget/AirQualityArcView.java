/*
 * Draws an air-quality gauge: a translucent 280° track open at the bottom, with a coloured arc on
 * top whose length is value out of maxValue. setValue stores the value, builds the sweep
 * gradient's colours and stops, and calls TextMeasure's startAnimation. onDraw scales the arc by
 * that base class's animFraction and mirrors it when isRtl is set.
 */
package com.fenvaro.weather8.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import ads.AirQualityView;

import com.fenvaro.weather.R;

import baseview.TextMeasure;

import app.support.WeatherUtils;

public class AirQualityArcView extends TextMeasure {
    /**
     * Degrees clockwise from 3 o'clock: the track runs from 130 to 410 (that is, 50), leaving an
     * 80° gap centred on the bottom.
     */
    public final float startAngle = 130, sweepAngle = 280;
    public final Paint trackPaint;
    public final Paint textPaint;
    public final Paint labelPaint;
    public int[] sweepColors = null;
    public final float[] sweepPositions = new float[7];

    public int maxValue,value;

    public AirQualityArcView(Context context, AttributeSet attrs) {
        super(context, attrs);

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(WeatherUtils.dpToPx(11));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(WeatherUtils.spToPx(getContext(), 24));
        textPaint.setStrokeWidth(WeatherUtils.dpToPx(1));
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);

        labelPaint = new Paint();
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(WeatherUtils.dpToPx( 12));
        labelPaint.setColor(getResources().getColor(R.color.white_B3FFFFFF));
        labelPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setAntiAlias(true);
    }

    /**
     * The argument is a colour resource id, turned into a colour from this view's resources.
     */
    public final int resolveColor(int color) {

        return getResources().getColor(color);
    }

    public final void setValue(int aqi) {
        this.value = aqi;

        // Stops are AirQualityView's colours at AQI 50 to 350; the seventh repeats the first, so
        // the gradient returns to it across the bottom gap.
        sweepColors = new int[]{

                resolveColor(AirQualityView.getAirQualityColor(50)),
                resolveColor(AirQualityView.getAirQualityColor(100)),
                resolveColor(AirQualityView.getAirQualityColor(150)),
                resolveColor(AirQualityView.getAirQualityColor(200)),
                resolveColor(AirQualityView.getAirQualityColor(250)),
                resolveColor(AirQualityView.getAirQualityColor(350)),
                resolveColor(AirQualityView.getAirQualityColor(50))

        };
        // The share of the circle the arc covers: (360 - 80) / 360 ≈ 0.778, so the stops fall at
        // about 0.062, 0.140, ... 0.373, then 0.778 at the arc end and 1 at the full turn.
        float anglePercent = (360 - 2 * (startAngle - 90)) / 360f;
        sweepPositions[0] = 0.08f * anglePercent;
        sweepPositions[1] = 0.18f * anglePercent;
        sweepPositions[2] = 0.28f * anglePercent;
        sweepPositions[3] = 0.38f * anglePercent;
        sweepPositions[4] = 0.48f * anglePercent;
        sweepPositions[5] = anglePercent;
        sweepPositions[6] = 1f;

        startAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        trackPaint.setShader(null);
        trackPaint.setColor(getResources().getColor(R.color.white_80FFFFFF));
        trackPaint.setAlpha(26);

        // Inset by half the 11dp stroke so the stroke stays inside the view.
        RectF arc1 = new RectF(trackPaint.getStrokeWidth() / 2, trackPaint.getStrokeWidth() / 2,
                getWidth() - trackPaint.getStrokeWidth() / 2, getHeight() - trackPaint.getStrokeWidth() / 2);
        canvas.drawArc(arc1, startAngle, sweepAngle, false, trackPaint);
        // At zero or below, only the empty track is drawn.
        if (value <= 0) {
            return;
        }

        if (sweepColors != null) {
            SweepGradient sweep = new SweepGradient(getWidth() / 2, getHeight() / 2, sweepColors, sweepPositions);
            trackPaint.setShader(sweep);
        }
        trackPaint.setAlpha(255);
        // An unset maximum becomes 500 and is stored in the field.
        if (maxValue == 0) {
            maxValue = 500;
        }
        canvas.save();

        // Value 100 out of 500 gives 56°, and at animFraction 0.5 the arc sweeps 28°.
        float percent = 1.0f * value / maxValue * sweepAngle;
        // A value above maxValue fills the whole arc and no more.
        percent = Math.min(percent, sweepAngle);

        float sweepAngle2 = percent * animFraction;


        if (!isRtl) {
            // Rotating by the start angle lines up the gradient's 0 position with the start of the
            // arc.
            canvas.rotate(startAngle, (float) getWidth() / 2, (float) getHeight() / 2f);
            canvas.drawArc(arc1, 0, sweepAngle2, false, trackPaint);

        } else {

            // 50° is where the LTR arc ends (130 + 280 - 360), so after the flip the arc begins at
            // that end.
            canvas.rotate(50, (float) getWidth() / 2, (float) getHeight() / 2f);
            // Flipped after the rotation, the arc runs backwards while the gradient runs from 0.
            canvas.scale(1f, -1f, (float) getWidth() / 2, (float) getHeight() / 2f);
            canvas.drawArc(arc1, 0, sweepAngle2, false, trackPaint);

        }
        canvas.restore();


    }
}
