/*
 * Draws a UV index scale along the bottom of the view. Five colored segments are laid end to end,
 * each as wide as its index range out of 13 units (0 to 12). The ends are rounded, each segment's
 * minimum value is written above its start, and a "+" sits at the right edge.
 */
package com.fenvaro.weather8.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import baseview.TextMeasure;


import uv.UvLevel;

public class UvLineIndexView extends TextMeasure {
    /**
     * UvLevel entries hold an inclusive min and max and a color resource, and together cover 0 to
     * 12 with no gaps.
     */
    public final ArrayList levels;
    public final Paint strokePaint;
    public final Paint textPaint;

    public UvLineIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        levels = new ArrayList();
        strokePaint = new Paint();
        // The 15 dp stroke width sets the bar's thickness.
        strokePaint.setStrokeWidth(app.support.WeatherUtils.dpToPx(15));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setTextSize(app.support.WeatherUtils.dpToPx(12));
        textPaint.setColor(getResources().getColor(R.color.white_B3FFFFFF));
        textPaint.setAntiAlias(true);
        levels.clear();
        // Range sizes are 3, 3, 2, 3 and 2, which sum to the 13 units used in onDraw.
        levels.add(new UvLevel(0, 2, R.color.uv_level_0));
        levels.add(new UvLevel(3, 5, R.color.uv_level_1));
        levels.add(new UvLevel(6, 7, R.color.uv_level_2));
        levels.add(new UvLevel(8, 10, R.color.uv_level_3));
        levels.add(new UvLevel(11, 12, R.color.uv_level_4));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<UvLevel> uvLevel = this.levels;
        int size = uvLevel.size();
        float halfStrokeWidth = strokePaint.getStrokeWidth() / 2;
        // The line is drawn on its centerline, so a y half a stroke above the bottom makes the bar
        // touch the view's lower edge.
        float y = getHeight() - halfStrokeWidth;
        app.support.WeatherUtils.dpToPx(3);
        // Starting half a stroke in keeps the first segment's round cap inside the view.
        float startX = halfStrokeWidth;
        for (int i = 0; i < size; i++) {
            // Only the first segment gets a round cap, so that the segments meet with flat joints.
            if (i == 0) {
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
            } else {
                strokePaint.setStrokeCap(Paint.Cap.BUTT);
            }
            UvLevel level = uvLevel.get(i);
            strokePaint.setColor(getResources().getColor(level.colorRes));
            // Width is the range size out of 13 units. For example, level 3 to 5 spans 3 units, so
            // on a 260 px view it is 3/13 × 260 = 60 px.
            float lineWidth = (((level.max - level.min) + 1) * 1.0f / 13) * getWidth();
            if (i == 0 || i == size - 1) {
                // The first and last segments lose half a stroke to make room for the round end
                // caps.
                lineWidth -= halfStrokeWidth;
            }
            float endX = startX + lineWidth;
            // Drawing to endX + 1 overlaps the next segment by one pixel so no seam shows between
            // colors.
            canvas.drawLine(startX, y, endX + 1, y, strokePaint);

            String text = String.valueOf(level.min);
            Rect rect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), rect);
            // Places the labels above the bar: the full stroke height plus half the text height up
            // from the bottom.
            float textY = getHeight() - halfStrokeWidth * 2 - (rect.bottom - rect.top) / 2f;
            if (i == 0) {
                // The first label is left-aligned at 0, and the others are centered on their
                // segment's start.
                canvas.drawText(text, 0, textY, textPaint);
            } else {
                float textX = startX - (rect.right - rect.left) / 2f;
                canvas.drawText(text, textX, textY, textPaint);
            }
            if (i == size - 1) {
                String addstr = "+";
                textPaint.getTextBounds(addstr, 0, addstr.length(), rect);
                // The "+" is right-aligned to the view edge.
                canvas.drawText(addstr, getWidth() - (rect.right - rect.left), textY, textPaint);
                strokePaint.setStrokeCap(Paint.Cap.ROUND);
                // A one-pixel round-capped line at the end gives the bar its rounded right end.
                canvas.drawLine(endX, y, endX + 1, y, strokePaint);
            }
            startX = endX;
        }
    }
}
