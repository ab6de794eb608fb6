/*
 * Draws rows of horizontal bars mirrored around the vertical center line. A row's low value grows
 * left in positivePaint and its high value grows right in negativePaint, each bar with a rounded
 * outer end and its integer value as text, and a label at the left. setBarList either replaces the
 * rows or keeps the old values in barTop and barBottom as start points. onDraw then interpolates
 * from those start points using the inherited progress. Label widths are measured into colorIndex
 * and labelWidth before updateLayout is called.
 */
package com.fenvaro.weather8.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import baseview.TextMeasure;


import ui.dialog.rain.BarEntry;

public class HorizontalStackBarChartView extends TextMeasure {

    public final Paint labelPaint = new Paint();
    public final Paint valuePaint = new Paint();
    public final Paint positivePaint = new Paint();
    public final Paint negativePaint = new Paint();
    public int labelWidth = 0;
    /**
     * Width of the digit "8" in valuePaint, used as the estimated width of one digit.
     */
    public float unitWidth = 10;
    public final float barHeight = app.support.WeatherUtils.dpToPx(18);
    public final float rowGap = app.support.WeatherUtils.dpToPx(12);
    public final float lineWidth = app.support.WeatherUtils.dpToPx(1);
    public final float cornerRadius = app.support.WeatherUtils.dpToPx(5);
    public List<BarEntry> bars = new ArrayList<>();

    public HorizontalStackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(app.support.WeatherUtils.spToPx(getContext(), 10));
        labelPaint.setColor(Color.BLACK);
        labelPaint.setAntiAlias(true);

        Paint centerPaint = new Paint();
        centerPaint.setTextSize(app.support.WeatherUtils.spToPx(getContext(), 9));
        centerPaint.setColor(Color.BLACK);
        centerPaint.setFakeBoldText(true);
        centerPaint.setAntiAlias(true);
        valuePaint.setTextSize(app.support.WeatherUtils.spToPx(getContext(), 11));
        valuePaint.setColor(Color.BLACK);
        valuePaint.setAntiAlias(true);
        positivePaint.setColor(getResources().getColor(R.color.color_yellow));
        positivePaint.setAntiAlias(true);
        negativePaint.setColor(getResources().getColor(R.color.blue));
        negativePaint.setAntiAlias(true);
        unitWidth = measureTextWidth(valuePaint, "8");
    }

    /**
     * Estimates the width of a number from its digit count. For example, 42 gives 2 units and 1500
     * gives 4.
     */
    public final float estimateValueWidth(int value) {
        if (value < 10) {
            return unitWidth;
        } else if (value < 100) {
            return unitWidth * 2;
        } else if (value < 1000) {
            return unitWidth * 3;
        } else {
            return unitWidth * 4;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0) return;
        float halfWidth = getWidth() / 2;
        // Pixel length of a value of 100 on each side: half the width minus the label column and
        // five digit widths. For example, width 400, labelWidth 40 and unitWidth 6 give 200 - 40 -
        // 30 = 130.
        float itemWidth = halfWidth - labelWidth - unitWidth * 5;

        for (int i = 0; i < bars.size(); i++) {
            BarEntry bar = bars.get(i);
            // The first row sits one gap from the top, and each later row adds one bar height and
            // one gap.
            float y = i * barHeight + (i + 1) * rowGap;
            float x = getWidth() / 2;

            if (bar.label != null) {
                // colorIndex holds this label's width, so every label ends at labelWidth and is
                // right-aligned in the label column.
                canvas.drawText(bar.label, labelWidth - bar.colorIndex, y + labelPaint.getTextSize() + lineWidth, labelPaint);
            }
            if (bar.low > 0) {
                // Interpolates from the previous value to the new one. For example, barTop 20, low
                // 60 and progress 0.5 give 40, and leftX = x - 40/100 × 130 = x - 52 px.
                float left = bar.barTop + (bar.low - bar.barTop) * progress;
                float leftX = x - left / 100 * itemWidth;
                // Passing left × 10 estimates one digit more than the value has, so 40 reserves 3
                // units and leaves a gap before the bar.
                canvas.drawText(String.valueOf((int) left), leftX - estimateValueWidth(Math.max((int) left * 10, 10)), y + labelPaint.getTextSize() + lineWidth, valuePaint);
                canvas.drawRoundRect(leftX, y, x, y + barHeight, cornerRadius, cornerRadius, positivePaint);
                // The plain rect covers the inner rounded corners so only the outer end stays
                // round. Its left edge is clamped so at least lineWidth is filled next to the
                // center.
                leftX = leftX + cornerRadius > x - lineWidth ? x - lineWidth : leftX + cornerRadius;
                canvas.drawRect(leftX, y, x, y + barHeight, positivePaint);
            } else {
                // A zero or negative low draws a one-line stub at the center and the text "0".
                canvas.drawRect(x - lineWidth, y, x, y + barHeight, positivePaint);
                canvas.drawText("0", x - estimateValueWidth(10), y + labelPaint.getTextSize() + lineWidth, valuePaint);
            }
            if (bar.high > 0) {
                float right = bar.barBottom + (bar.high - bar.barBottom) * progress;
                float rightX = x + right / 100 * itemWidth;
                // The text starts one digit width to the right of the bar's end.
                canvas.drawText(String.valueOf((int) right), rightX + estimateValueWidth(0), y + labelPaint.getTextSize() + lineWidth, valuePaint);
                canvas.drawRoundRect(x, y, rightX, y + barHeight, cornerRadius, cornerRadius, negativePaint);
                // Mirrors the left-side clamp, keeping at least lineWidth filled right of center.
                rightX = rightX - cornerRadius < x + lineWidth ? x + lineWidth : rightX - cornerRadius;
                canvas.drawRect(x, y, rightX, y + barHeight, negativePaint);
            } else {
                canvas.drawRect(x, y, x + lineWidth, y + barHeight, negativePaint);
                canvas.drawText("0", x + estimateValueWidth(0), y + labelPaint.getTextSize() + lineWidth, valuePaint);
            }
        }
    }

    public void setBarList(List<BarEntry> list) {
        // 如果已经有数据了，则走动画
        if ((this.bars.size() == 0 || this.bars.size() == list.size())) {
            // Copies the new values into the existing entries and keeps the old ones as start
            // points. The passed list itself is not kept here, and when no rows exist yet or the
            // animator is running, the list replaces the rows outright.
            if (this.bars.size() != 0 && !animator.isRunning()) {
                for (int i = 0; i < this.bars.size(); i++) {
                    BarEntry bar = this.bars.get(i);
                    BarEntry newBar = list.get(i);
                    bar.barTop = bar.low;
                    bar.barBottom = bar.high;
                    bar.low = newBar.low;
                    bar.high = newBar.high;
                }
            } else {
                this.bars = list;
            }
        } else {
            return;
        }
        int max = 0;
        for (BarEntry bar : this.bars) {
            // Rows without a label keep their previous colorIndex and do not widen the column.
            if (bar.label == null) continue;

            int width = measureTextWidth(labelPaint, bar.label);
            bar.colorIndex = width;
            if (width > max) {
                max = width;
            }
        }
        // The label column is the widest label plus 5 dp of spacing.
        labelWidth = (int) (max + app.support.WeatherUtils.dpToPx(5));
        updateLayout();
    }
}
