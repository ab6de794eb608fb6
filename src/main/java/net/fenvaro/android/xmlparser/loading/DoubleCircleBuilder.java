package net.fenvaro.android.xmlparser.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * Draws the "double circle" loading figure: two arcs turning in opposite directions, the inner
 * one at half the radius.
 */
public final class DoubleCircleBuilder {
    public final float size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public DoubleCircleBuilder(Context context) {
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(size / 16f);
        paint.setColor(0xFFEBEBEB);
    }

    public DoubleCircleBuilder setColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * Draws the figure centred in the bounds at the given point of the turn, 0 to 1.
     */
    public void draw(Canvas canvas, float centerX, float centerY, float fraction) {
        float outer = size / 2f - paint.getStrokeWidth();
        float angle = fraction * 360f;
        oval.set(centerX - outer, centerY - outer, centerX + outer, centerY + outer);
        canvas.drawArc(oval, angle, 270f, false, paint);
        float inner = outer / 2f;
        oval.set(centerX - inner, centerY - inner, centerX + inner, centerY + inner);
        canvas.drawArc(oval, -angle, 270f, false, paint);
    }
}
