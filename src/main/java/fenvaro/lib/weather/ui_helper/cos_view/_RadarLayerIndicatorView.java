package fenvaro.lib.weather.ui_helper.cos_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marks the chosen radar layer under the layer buttons: a bar at currentPosition (a share of the
 * width), sliding from startPosition to endPosition; progress (0..1, backwards when direction is
 * negative) fades it in.
 */
public class _RadarLayerIndicatorView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float startPosition;
    public float endPosition;
    public float currentPosition;
    public float progress = 1f;
    public int direction = 1;
    public float barFraction = 0.25f;

    public _RadarLayerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, progress))));
        float width = getWidth() * barFraction;
        float left = getWidth() * currentPosition;
        canvas.drawRect(left, 0, left + width, getHeight(), paint);
    }
}
