/*
 * Draws a bar whose fill comes from setValue, with its colour and label set separately; each
 * setter redraws only when its value actually changes.
 */
package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical bar of a day's value: its height is the value's share of the range (min..max) times
 * the animation scale, drawn widthFraction of the view wide at offsetFraction across, with the
 * value's text above it.
 */
public class _DashBarView extends View {
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float widthFraction = 0.5f;
    public float offsetFraction = 0.5f;
    /** Share of the height filled, 0..1. */
    public float level;
    public String text = "";

    public _DashBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 11 sp: scaledDensity follows the user's font size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBarColor(int color) {
        if (barPaint.getColor() != color) {
            barPaint.setColor(color);
            invalidate();
        }
    }

    public void setText(String text) {
        if (!this.text.equals(text)) {
            this.text = text;
            invalidate();
        }
    }

    public void setValue(double value, double min, double max, float scale) {
        // Example: value 15, min 10, max 20, scale 0.5 gives (5 / 10) × 0.5 = 0.25. When max ≤ min
        // the range is empty and the level is scale itself.
        float newLevel = max > min ? (float) ((value - min) / (max - min)) * scale : scale;
        // Clamped so values below min or above max neither invert the bar nor overrun the view.
        newLevel = Math.max(0f, Math.min(1f, newLevel));
        if (newLevel != level) {
            level = newLevel;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 1.5 text heights stay free above a full bar for its label. Example: height 200, text
        // size 20, level 0.5 give top = 200 − (200 − 30) × 0.5 = 115.
        float textSpace = textPaint.getTextSize() * 1.5f;
        float barWidth = getWidth() * widthFraction;
        float centre = getWidth() * offsetFraction;
        float bottom = getHeight();
        float top = bottom - (bottom - textSpace) * level;
        canvas.drawRect(centre - barWidth / 2, top, centre + barWidth / 2, bottom, barPaint);
        // The baseline sits a third of the text size above the bar's top.
        canvas.drawText(text, centre, top - textPaint.getTextSize() / 3, textPaint);
    }
}
