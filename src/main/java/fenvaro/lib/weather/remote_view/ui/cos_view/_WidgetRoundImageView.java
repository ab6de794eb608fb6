/*
 * Image view that clips its drawing to a rounded rectangle. onLayout stores the current size, and
 * onDraw builds a path from that size with a curve at each corner, clips the canvas to it, then
 * draws the image. onDraw therefore depends on a layout pass having set width and height first.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.weather.R;

public class _WidgetRoundImageView extends AppCompatImageView {
    /**
     * Both are 0 until the first onLayout; while they are 0, onDraw skips clipping.
     */
    public float width, height;
    public int cornerRadius = 0;

    public _WidgetRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable._WidgetRoundImageView);
            // Radius in whole pixels from the card_radius attribute, or 0 when the attribute is
            // absent.
            cornerRadius = typedArray.getDimensionPixelOffset(R.styleable._WidgetRoundImageView_card_radius, 0);
            typedArray.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Clips only when width is at least twice the radius and height is more than twice it. For
        // example, radius 20 needs width 40 and height 41; smaller views draw unclipped.
        if (width >= 2 * cornerRadius && height > 2 * cornerRadius) {
            Path path = new Path();
            path.moveTo(cornerRadius, 0);
            path.lineTo(width - cornerRadius, 0);
            // Each quadTo uses the true corner as its control point, so the corners are quadratic
            // curves rather than exact circular arcs.
            path.quadTo(width, 0, width, cornerRadius);
            path.lineTo(width, height - cornerRadius);
            path.quadTo(width, height, width - cornerRadius, height);
            path.lineTo(cornerRadius, height);
            path.quadTo(0, height, 0, height - cornerRadius);
            path.lineTo(0, cornerRadius);
            path.quadTo(0, 0, cornerRadius, 0);
            canvas.clipPath(path);
        }
        // Runs after clipPath, so the image is confined to the rounded shape.
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
}
