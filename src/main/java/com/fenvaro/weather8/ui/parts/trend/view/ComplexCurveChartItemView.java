/*
 * A curve-chart item view built on CurveChartView. It supplies, through the overridden getters,
 * the padding above and below the curve, plus an optional vertical fill gradient tied to data
 * values and a centre cursor line. The first draw after paramsDirty is set works out those
 * paddings and the label baseline from the text metrics and rebuilds fillPaint's shader; later
 * draws reuse them. Each draw then lets CurveChartView paint and adds a short vertical line at the
 * horizontal centre, logging how long the work took.
 */
package com.fenvaro.weather8.ui.parts.trend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import app.curvechart.CurveChartView;

import chart.TextInCursorCallback;

public class ComplexCurveChartItemView extends CurveChartView {
    public Paint gridPaint;
    public final float cursorInset;
    public float labelBaseline;
    public float curvePaddingBelow;
    public float curvePaddingAbove;
    public Paint cursorPaint;
    public float descentMetric;
    public Paint metricsPaint;
    public Paint dotPaint;
    public float tickLength;
    public Paint highlightPaint;
    public float lineWidth;
    public Paint curvePaint;
    public float topInset;
    public float markerRadius;
    public Paint labelPaint;
    public float ascentMetric;
    public boolean shaderDirty;
    /**
     * Starts true so the first draw computes paddings and the shader; only onDraw clears it, so
     * set it back after changing paints, gradient arrays or the view's size.
     */
    public boolean paramsDirty = true;
    public float labelPadding;
    public float animProgress = 1.0f; // 当前动画执行的进度
    
    /**
     * gradientPositions are in curve-value units, not 0..1; both arrays must have the same length
     * of at least two for the fill gradient to be built.
     */
    public int[] gradientColors;
    public float[] gradientPositions;
    public final Paint fillPaint = new Paint();
    
    public TextInCursorCallback textInCursorCallback;
    public final Path curvePath2 = new Path();

    // The value bubble over the scrolled point: a small arrow under it, a gap between the arrow
    // and the point, and room for the chart's icon beside the text (iconSize less iconInset, about
    // one 12sp text line).
    public final float arrowSize;
    public final float arrowMargin;
    public final float iconSize;
    public final float iconInset;
    public boolean showArrow = true;
    // The chart's adapter (a ForecastAdapter over a ComplexCurveChart), set when the item is
    // created; the bubble reads its icon and label from that chart.
    public RecyclerView.Adapter adapter;
    
    public ComplexCurveChartItemView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        
        cursorInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        arrowSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        arrowMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        iconSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        iconInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
    }
    
    /**
     * Both paddings stay 0 until the first onDraw computes them.
     */
    @Override
    public float getCurvePaddingBelow() {
        return curvePaddingBelow;
    }
    
    @Override
    public float getCurvePaddingAbove() {
        return curvePaddingAbove;
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        
        // curvePaint is the ready flag: after it is set, metricsPaint and labelPaint are read
        // below without null checks, and curveHelper is too when gradient arrays are present.
        if (curvePaint == null) {
            return;
        }

        if (paramsDirty) {
            paramsDirty = false;

            long startTime = System.nanoTime();
            
            descentMetric = metricsPaint.descent();
            ascentMetric = metricsPaint.ascent();
            
            float labNorSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
            
            float halfLw = lineWidth / 2;

            // Above the curve: marker radius, half the stroke, top inset, two label paddings and
            // one line of metricsPaint text.
            curvePaddingAbove = markerRadius + halfLw + topInset
                    + labelPadding * 2 + descentMetric + -ascentMetric;
            // Below the curve: one line of labelPaint text, half the stroke and a fixed 4dp.
            curvePaddingBelow = labelPaint.descent() + halfLw
                    + -labelPaint.ascent() + labNorSize;
            // Sits one labelPadding and one descent below the marker clearance, inside
            // curvePaddingAbove.
            labelBaseline =
                    markerRadius + halfLw + topInset
                            + labelPadding + descentMetric;

            if (gradientPositions != null && gradientColors != null && gradientPositions.length == gradientColors.length && gradientPositions.length > 1) {
                float top = curveHelper.interpolateValue(1f),
                        bottom = curveHelper.interpolateValue(0f);
                
                // Maps values to y with the bottom value at height and the top at 0: with bottom
                // 0, top 40 and height 200, the position 10 gives 10 * -200 / 40 + 200 = 150.
                float height = getHeight() - (cursorInset * 2 + (curvePaddingAbove + curvePaddingBelow)),
                        startHeight = (gradientPositions[0] - bottom) * (0 - height) / (top - bottom) + height,
                        endHeight = (gradientPositions[gradientPositions.length - 1] - bottom) * (0 - height) / (top - bottom) + height;
                
                // Rescales the positions to 0..1 between the first and last one, e.g. [0, 10, 30]
                // becomes [0, 0.333, 1], as LinearGradient expects.
                float[] pos = new float[gradientPositions.length];
                for (int a = 0; a < gradientPositions.length; a++) {
                    pos[a] = (gradientPositions[a] - gradientPositions[0])
                            / (gradientPositions[gradientPositions.length - 1] - gradientPositions[0]);
                }
                
                fillPaint.setShader(
                        new LinearGradient(
                                getWidth() / 2f,
                                startHeight,
                                getWidth() / 2f,
                                endHeight,
                                gradientColors,
                                pos,
                                Shader.TileMode.CLAMP
                        )
                );
            } else {
                // Arrays that are missing, mismatched or shorter than two remove any earlier
                // gradient.
                fillPaint.setShader(null);
            }

            // Elapsed time in milliseconds.
            Log.d("ComplexCurveChartItemView","onDraw.isParamsChange:"+"useTime="
                    + ((System.nanoTime() - startTime) / 1000_000f));
        }
        long startTime = System.nanoTime();
        super.onDraw(canvas);
        // Cursor tick at the horizontal centre, three tickLengths tall, ending at the top of the
        // bottom padding.
        canvas.drawLine(getWidth() / 2f, getHeight() - curvePaddingBelow - tickLength * 3,
                getWidth() / 2f, getHeight() - curvePaddingBelow, cursorPaint);
        Log.d("ComplexCurveChartItemView","onDraw:"+"useTime="
                + ((System.nanoTime() - startTime) / 1000_000f));
    }
    
    public void setAnimSch(float positionAnim) {
        if (animProgress == positionAnim) {
            return;
        }
        animProgress = positionAnim; // 当前动画执行的进度
        invalidate();
    }
    
    /**
     * Only stores the callback; it does not trigger a redraw.
     */
    public void setGetTextInCursorCallback(TextInCursorCallback textInCursorCallback) {
        this.textInCursorCallback = textInCursorCallback;
    }
}
