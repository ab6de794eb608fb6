/*
 * A horizontal temperature bar: a rounded translucent background, a coloured segment for a
 * sub-range within an overall range, and an optional ring that marks the current temperature.
 * setTempRange turns temperatures into fractions of the overall range, takes the gradient end
 * colours from the shared GradientColors stops and requests a redraw. onDraw turns those fractions
 * into x positions held inside the rounded ends. The shared stop list is filled with default stops
 * on first use if it is empty.
 */
package com.fenvaro.weather8.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Pair;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import baseview.TextMeasure;

import app.support.WeatherUtils;

import app.color.gradient.GradientColors;

public class HorizonTempLevelView extends TextMeasure {
    /**
     * Fractions of the overall range; markerFraction is -1 when no marker should be drawn.
     */
    public float startFraction,endFraction,markerFraction=-1;
    public final Paint bgPaint=new Paint();
    public final Paint barPaint=new Paint();
    public final float barStrokeWidth = WeatherUtils.dpToPx(5);
    public final int bgColor =Color.parseColor("#33000000");
    public HorizonTempLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);

        barPaint.setStrokeWidth(barStrokeWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setAntiAlias(true);
    }

    public Pair gradientColors;
    public Paint markerPaint;

    public final void setTempRange(
            float tempMin,
            float tempMax,
            float inStartTemp,
            float inEndTemp,
            float inNowTemp
    ) {
        // With min 10 and max 30, a segment from 15 to 25 gives 0.25 and 0.75, and a now value of
        // 20 gives a marker at 0.5.
        startFraction=(inStartTemp-tempMin)/(tempMax-tempMin);
        endFraction=(inEndTemp-tempMin)/(tempMax-tempMin);

        // Float.MAX_VALUE marks an absent current temperature; a value outside the segment also
        // gets no marker.
        if (inNowTemp!=Float.MAX_VALUE&&inNowTemp<=inEndTemp&&inNowTemp>=inStartTemp){

            markerFraction = (inNowTemp - tempMin) / (tempMax - tempMin);

            markerPaint = new Paint();
            markerPaint.setStrokeCap(Paint.Cap.ROUND);

            markerPaint.setStyle(Paint.Style.FILL);
            markerPaint.setStrokeWidth(barStrokeWidth);
            markerPaint.setColor(Color.WHITE);
            markerPaint.setAntiAlias(true);

            setLayerType(LAYER_TYPE_SOFTWARE,null);

        }else {
            markerFraction = -1;
        }

        // Clearing the shader makes the next onDraw build a new one from the updated
        // gradientColors.
        barPaint.setShader(null);

        ArrayList<Pair<Float, Integer>> stops=GradientColors.stops;

        // The stop list is static and shared, so these defaults are added only while it is empty.
        if (stops.isEmpty()){
            GradientColors.addStop(-100f, R.color.temp_color_change_0_down_100); // 小于0度示例
            GradientColors.addStop(-10f, R.color.temp_color_change_0_down_10);

            GradientColors.addStop(0f, R.color.temp_color_change_0); // 示例

            GradientColors.addStop(5f, R.color.temp_color_change_5);

            GradientColors.addStop(10f, R.color.temp_color_change_10);
            GradientColors.addStop(18f, R.color.temp_color_change_18);
            GradientColors.addStop(24f, R.color.temp_color_change_24);
            GradientColors.addStop(28f, R.color.temp_color_change_28);
            GradientColors.addStop(32f, R.color.temp_color_change_32);
            GradientColors.addStop(36f, R.color.temp_color_change_36);
            GradientColors.addStop(40f, R.color.temp_color_change_40);
            GradientColors.addStop(45f, R.color.temp_color_change_45);

            GradientColors.addStop(100f, R.color.temp_color_change_100); // 高于100度示例
        }

        if (stops.isEmpty()){
            gradientColors=new Pair(R.color.temp_color_change_10,R.color.temp_color_change_36);

        }else {

            // The end colours are interpolated between the stops on either side of tempMin and
            // tempMax; the gradient spans the full width, so the segment shows only its slice of
            // the range.
            Pair<Integer, Integer> indices1 = GradientColors.findStopIndices(tempMin);
            Pair<Integer, Integer> indices2 = GradientColors.findStopIndices(tempMax);

            Pair<Float, Integer> stop1Start = stops.get(indices1.first);
            Pair<Float, Integer> stop1End = stops.get(indices1.second);

            Pair<Float, Integer> stop2Start = stops.get(indices2.first);
            Pair<Float, Integer> stop2End = stops.get(indices2.second);

            int color1 = GradientColors.interpolateColor(stop1Start, stop1End, tempMin);
            int color2 = GradientColors.interpolateColor(stop2Start, stop2End, tempMax);

            gradientColors=new Pair(color1,color2);

        }

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width=getWidth();
        int height=getHeight();

        // Half the height gives a pill shape, and the bar runs along the vertical centre.
        float cornerRadius=height/2f;

        canvas.drawRoundRect(0,0,width,height,cornerRadius,cornerRadius,bgPaint);

        Paint paintBar=barPaint;

        if (paintBar.getShader()==null&&gradientColors!=null){

            Shader gradient = new LinearGradient(
                    0, cornerRadius,
                    getWidth(), cornerRadius,
                    new int[]{ (int) gradientColors.first,(int) gradientColors.second,},
                    new float[]{0f,1f},
                    Shader.TileMode.CLAMP);

            paintBar.setShader(gradient);

        }

        float startX = startFraction * width;
        float endX = endFraction * width;

        // Holds the segment ends at least half the height away from each edge.
        if (startX<cornerRadius){
            startX=cornerRadius;
        }
        if (endX>width-cornerRadius){
            endX=width-cornerRadius;
        }

        canvas.drawLine(startX,cornerRadius,endX,cornerRadius,paintBar);

        // A marker exactly at tempMin has fraction 0 and is skipped.
        if (markerFraction>0&&markerPaint!=null){
            float markerX = markerFraction * width;

            // Holds the marker one radius inside the segment ends; on a segment shorter than two
            // radii the second check wins and it sits one radius before endX.
            if (markerX<startX+cornerRadius){
                markerX=startX+cornerRadius;
            }
            if (markerX>endX-cornerRadius){
                markerX=endX-cornerRadius;
            }

            canvas.save();

            // With SRC_IN the outer circle is kept only where the view already has pixels, tinting
            // the background and bar around the marker.
            markerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            markerPaint.setColor(bgColor);
            canvas.drawCircle(markerX,cornerRadius,cornerRadius*1.5f,markerPaint);

            canvas.restore();

            // The xfermode belongs to the paint, not the canvas state, so restore does not undo it
            // and it has to be cleared before the white dot is drawn.
            markerPaint.setXfermode(null);

            markerPaint.setColor(Color.WHITE);
            canvas.drawCircle(markerX,cornerRadius,cornerRadius*0.7f,markerPaint);

        }
    }
}
