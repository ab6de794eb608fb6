package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * One day's piece of a curve: from halfway to the previous day's level, through this day's level
 * in the middle, to halfway to the next day's (a NaN neighbour's half left out), with the value's
 * text above the middle point.
 * Levels are shares of the height (0 bottom .. 1 top).
 */
public class _DashCurveView extends View {
    public final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float baseTextSize;
    public float previousLevel;
    public float level;
    public float nextLevel;
    public int textColor = Color.WHITE;
    public int curveColor = Color.WHITE;
    public float textScale = 1f;
    public String text = "";

    public _DashCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(baseTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** The value's share of the range min..max, times scale, kept within 0..1. */
    public static float computeLevel(double value, double min, double max, float scale) {
        float share = max > min ? (float) ((value - min) / (max - min)) : 1f;
        return Math.max(0f, Math.min(1f, share * scale));
    }

    public void setText(String text) {
        if (!this.text.equals(text)) {
            this.text = text;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSpace = textPaint.getTextSize() * 1.8f;
        float height = getHeight() - textSpace;
        float width = getWidth();
        float y = textSpace + height * (1 - level);
        float yStart = textSpace + height * (1 - (previousLevel + level) / 2);
        float yEnd = textSpace + height * (1 - (nextLevel + level) / 2);
        Path path = new Path();
        path.moveTo(width / 2, y);
        if (!Float.isNaN(previousLevel)) {
            path.moveTo(0, yStart);
            path.quadTo(width / 4, (yStart + y) / 2, width / 2, y);
        }
        if (!Float.isNaN(nextLevel)) path.quadTo(width * 3 / 4, (y + yEnd) / 2, width, yEnd);
        curvePaint.setColor(curveColor);
        canvas.drawPath(path, curvePaint);
        canvas.drawCircle(width / 2, y, curvePaint.getStrokeWidth() * 2, curvePaint);
        textPaint.setColor(textColor);
        canvas.drawText(text, width / 2, y - textPaint.getTextSize() / 2, textPaint);
    }
}
