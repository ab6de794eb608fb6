/*
 * Draws the vertical axis of a curve chart: a Y axis line with a half arrowhead on top, a
 * horizontal base line with a half arrowhead at its far end, three tick marks and three value
 * labels. All drawing happens in onDraw, which returns early until linePaint and a non-empty
 * CurveModel are set, then works out the margins once from metricsPaint. animProgress, set through
 * setAnimSch, grows the axis up from the base and scales the label values, so both animate
 * together. When the layout direction is right-to-left, the axis is drawn at mirrored x positions.
 */
package com.fenvaro.weather8.ui.parts.trend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;


import java.util.Locale;

import app.curvechart.CurveModel;

/**
 * Y轴坐标
 */
public class ComplexCurveChartAxisYView extends View {
    
    /**
     * 16dp: the gap between the far view edge and the base of the horizontal arrowhead, which is
     * also where the base line stops.
     */
    public final float arrowInset;
    public final Path arrowPath = new Path();
    public Paint arrowPaint;
    /**
     * 32dp from the start edge (left in LTR, right in RTL) to the vertical axis; the tick labels
     * are drawn inside this strip.
     */
    public final float axisInset;
    public final float arrowSize;
    public float lineWidth;
    public float bottomMargin;

    public float topMargin;
    public Paint linePaint;
    public final float tickPadding;
    public float labelHeight;
    public float labelGap;
    public Paint labelPaint;
    public float textOffset;
    /**
     * Starts true so that the first draw computes textOffset and both margins; only onDraw clears
     * it, so later changes to paints or labelHeight do not move the layout unless it is set back
     * to true.
     */
    public boolean needsLayout = true;
    public CurveModel curveHelper;
    public float animProgress = 1.0f; // 当前动画执行的进度
    public Paint metricsPaint;

    public ComplexCurveChartAxisYView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        tickPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        arrowSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        arrowInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        axisInset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // linePaint acts as the ready flag: once it is set, metricsPaint, arrowPaint and
        // labelPaint are used below without null checks, so they must be set as well.
        if (linePaint == null) {
            return;
        }

        // With no items there is nothing to scale, so nothing is drawn, not even the axis.
        if (curveHelper == null || curveHelper.items.isEmpty()) {
            return;
        }

        if (needsLayout) {
            needsLayout = false;

            float fontBottom = metricsPaint.descent();
            float fontTop = metricsPaint.ascent();

            // Baseline shift that centres text on a y value: with ascent -20 and descent 5, (25)/2
            // - 5 = 7.5, so the text box runs from y-12.5 to y+12.5.
            textOffset = (fontBottom - fontTop) / 2 - fontBottom;

            // Room above the top tick: half a label, the tick padding, two label gaps and one full
            // line of text.
            topMargin = labelHeight / 2 + tickPadding + labelGap * 2 + fontBottom + -fontTop;
            // Room below the base line: half a label, one line of text and a fixed 4dp.
            bottomMargin = labelHeight / 2 + fontBottom + -fontTop + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        }

        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {

            arrowPaint.setStyle(Paint.Style.FILL);

            float bottomY = getHeight() - bottomMargin + lineWidth / 2;

            float endHeight = 0;

            float startX = getWidth() - axisInset;
            // endHeight is 0, so at progress 1 the tip reaches the top of the view and at 0 it
            // sits on bottomY; for example, height 300, bottomMargin 40 and lineWidth 2 give
            // bottomY 261, and at progress 0.5 endY is 130.5.
            float endY = bottomY - (bottomY - endHeight) * animProgress;

            // Half arrowhead: the vertical edge lies on the axis from endY down by arrowSize, and
            // the point flares outward toward the labels by half of arrowSize.
            arrowPath.reset();
            arrowPath.moveTo(startX, endY);
            arrowPath.lineTo(startX, endY + arrowSize);
            arrowPath.lineTo(startX + arrowSize / 2, endY + arrowSize);
            arrowPath.close();

            canvas.drawPath(arrowPath, arrowPaint);

            // Horizontal half arrowhead at the far (left) end: the tip is arrowSize from the edge,
            // the base is at arrowInset, and it hangs half of arrowSize below the line.
            arrowPath.reset();
            arrowPath.moveTo(arrowSize, getHeight() - bottomMargin - lineWidth / 2);
            arrowPath.lineTo(arrowInset, getHeight() - bottomMargin - lineWidth / 2);
            arrowPath.lineTo(arrowInset, getHeight() - bottomMargin - lineWidth / 2 + arrowSize / 2);
            arrowPath.close();
            canvas.drawPath(arrowPath, arrowPaint);

            arrowPaint.setStyle(Paint.Style.STROKE);
            // Shifted by half the line width so the stroke's edge lines up with the arrowhead's
            // edge; it runs from just under the arrowhead down to bottomY, half a line below the
            // base line.
            canvas.drawLine(getWidth() - axisInset + lineWidth / 2, endY + arrowSize,
                    getWidth() - axisInset + lineWidth / 2, bottomY, arrowPaint);
            canvas.drawLine(getWidth() - axisInset, getHeight() - bottomMargin, arrowInset,
                    getHeight() - bottomMargin, arrowPaint);
        } else {
            arrowPaint.setStyle(Paint.Style.FILL);

            float bottomY = getHeight() - bottomMargin + lineWidth / 2;

            float endHeight = 0;

            float startX = axisInset;
            float endY = bottomY - (bottomY - endHeight) * animProgress;

            arrowPath.reset();
            arrowPath.moveTo(startX, endY);
            arrowPath.lineTo(startX, endY + arrowSize);
            arrowPath.lineTo(startX - arrowSize / 2, endY + arrowSize);
            arrowPath.close();

            canvas.drawPath(arrowPath, arrowPaint);

            arrowPath.reset();
            arrowPath.moveTo(getWidth() - arrowSize, getHeight() - bottomMargin - lineWidth / 2);
            arrowPath.lineTo(getWidth() - arrowInset, getHeight() - bottomMargin - lineWidth / 2);
            arrowPath.lineTo(getWidth() - arrowInset, getHeight() - bottomMargin - lineWidth / 2 + arrowSize / 2);
            arrowPath.close();
            canvas.drawPath(arrowPath, arrowPaint);

            arrowPaint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(axisInset - lineWidth / 2, endY + arrowSize, axisInset - lineWidth / 2, bottomY, arrowPaint);
            canvas.drawLine(axisInset - lineWidth / 2, getHeight() - bottomMargin, getWidth() - arrowInset, getHeight() - bottomMargin, arrowPaint);
        }

        String top, middle, bottom;

        // The CurveModel's values at fractions 1 and 0 become the top and bottom labels, and the
        // middle label is their average.
        float nTop = curveHelper.interpolateValue(1f),
                nBottom = curveHelper.interpolateValue(0f);

        float lineTop = topMargin + arrowSize,
                lineBottom = getHeight() - bottomMargin - arrowSize;

        // The top tick moves from lineBottom to lineTop and the middle tick from lineBottom to the
        // midpoint: with lineTop 60, lineBottom 240 and progress 0.5, the ticks sit at 150 and
        // 195.
        float lineTopY = lineBottom + (lineTop - lineBottom) * animProgress,
                lineMiddleY = (((lineBottom + lineTop) / 2 - lineBottom) * animProgress + lineBottom);

        // Only nTop decides the format: a top below 10 in size shows one decimal with a dot
        // separator whatever the device locale, e.g. top 8, bottom -3 gives "8.0", "-3.0", "2.5";
        // a NaN top also lands here.
        if (!(nTop >= 10) && !(nTop <= -10)) {

            top = String.format(Locale.US, "%.1f", nTop * animProgress);
            bottom = String.format(Locale.US, "%.1f", nBottom * animProgress);
            middle = String.format(Locale.US, "%.1f", (nTop + nBottom) * animProgress / 2);

        } else {
            // Casting truncates toward zero; the middle label casts the sum before halving with
            // integer division, so a scaled sum of 25 gives "12".
            top = "" + (int) (nTop * animProgress);
            bottom = "" + (int) (nBottom * animProgress);
            middle = "" + (int) ((nTop + nBottom) * animProgress) / 2;
        }

        // Ticks run outward from half a line to three and a half lines beyond the axis, e.g. from
        // 1 to 7 px for a 2 px line; the labels start where the ticks end.
        float lineOffset1 = lineWidth / 2f;
        float lineOffset2 = lineWidth / 2f + lineWidth * 3f;

        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            canvas.drawLine(getWidth() - axisInset + lineOffset2, lineTopY, getWidth() - axisInset + lineOffset1, lineTopY, arrowPaint);
            canvas.drawLine(getWidth() - axisInset + lineOffset2, lineBottom, getWidth() - axisInset + lineOffset1, lineBottom, arrowPaint);
            canvas.drawLine(getWidth() - axisInset + lineOffset2, lineMiddleY, getWidth() - axisInset + lineOffset1, lineMiddleY, arrowPaint);
        } else {
            canvas.drawLine(axisInset - lineOffset2, lineTopY, axisInset - lineOffset1, lineTopY, arrowPaint);
            canvas.drawLine(axisInset - lineOffset2, lineBottom, axisInset - lineOffset1, lineBottom, arrowPaint);
            canvas.drawLine(axisInset - lineOffset2, lineMiddleY, axisInset - lineOffset1, lineMiddleY, arrowPaint);
        }
        // In RTL the text is left-aligned after the tick with a leading space as a gap; in LTR it
        // is right-aligned before the tick with a trailing space.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(" " + top, getWidth() - axisInset + lineOffset2, lineTopY + textOffset, labelPaint);
            canvas.drawText(" " + bottom, getWidth() - axisInset + lineOffset2, lineBottom + textOffset, labelPaint);
            canvas.drawText(" " + middle, getWidth() - axisInset + lineOffset2, lineMiddleY + textOffset, labelPaint);
        } else {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(top + " ", axisInset - lineOffset2, lineTopY + textOffset, labelPaint);
            canvas.drawText(bottom + " ", axisInset - lineOffset2, lineBottom + textOffset, labelPaint);
            canvas.drawText(middle + " ", axisInset - lineOffset2, lineMiddleY + textOffset, labelPaint);
        }
    }
    
    /**
     * Skips the redraw when the progress has not changed.
     */
    public void setAnimSch(float positionAnim) {
        if (animProgress == positionAnim) {
            return;
        }

        animProgress = positionAnim; // 当前动画执行的进度
        invalidate();
    }
    
    /**
     * Only swaps the model and redraws; the margins from the first layout are kept because
     * needsLayout is not set here.
     */
    public void setCurveViewHelper(CurveModel helper) {
        curveHelper = helper;
        invalidate();
    }
}
