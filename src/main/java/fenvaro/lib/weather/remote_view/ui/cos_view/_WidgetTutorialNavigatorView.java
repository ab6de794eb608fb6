/*
 * Page indicator drawn as a row of filled dots centred in the view, using itemCount, index and
 * progress inherited from ProgressIndicator. The dot at index dims as progress grows while the
 * next dot brightens, and all other dots stay at 0.2 alpha.
 */
package fenvaro.lib.weather.remote_view.ui.cos_view;

import androidx.core.graphics.ColorUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.indicator.ProgressIndicator;

public class _WidgetTutorialNavigatorView extends ProgressIndicator {
    public Paint paint;

    public _WidgetTutorialNavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) return;
        // The Paint is created once, on the first draw that has items, and is then reused.
        if (null == paint) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
        }
        long n1 = System.nanoTime();
        int tmpMaxCount = 20;
        // Uses at least 20 slots, and the slot count has the same parity as itemCount, so (maxCount -
        // itemCount) / 2 centres the dots exactly. Example: count 5 gives maxCount 21 and offset 8.
        int maxCount = Math.max(itemCount, tmpMaxCount);
        if (maxCount % 2 != itemCount % 2) {
            maxCount++;
        }
        float w = getWidth();
        float h = getHeight();
        // Each slot is w / maxCount wide, and the dot diameter r is the smaller of the slot width
        // and the view height.
        float cw = w / maxCount;
        float r = Math.min(h, cw);
        int myOffset = (maxCount - itemCount) / 2;
        paint.setStrokeWidth(r / 8);
        for (int i = 0; i < itemCount; i++) {
            float cx = (i + myOffset) * cw + cw / 2;
            float cy = h / 2;
            float alpha;
            // With index 2 and progress 0.25, dot 2 gets 0.75 × 0.8 + 0.2 = 0.8 and dot 3 gets
            // 0.25 × 0.8 + 0.2 = 0.4.
            if (index == i || index == i - 1) {
                alpha = (index == i ? 1 - progress : progress) * 0.8f + 0.2f;
            } else {
                alpha = 0.2f;
            }
            paint.setStyle(Paint.Style.FILL);
            // Integer.MAX_VALUE is 0x7FFFFFFF, which is half-transparent white, so alpha blends
            // each dot from that colour toward opaque white.
            paint.setColor(ColorUtils.blendARGB(Integer.MAX_VALUE, Color.WHITE, alpha));
            canvas.drawCircle(cx, cy, r / 2, paint);
        }
    }
}
