package baseview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Base of the app's drawn views: text measuring, the layout direction of the current locale, and
 * a one-second 0..1 animation whose value (animFraction, progress) the subclasses draw with.
 */
public class TextMeasure extends View {
    public final boolean isRtl;
    public float animFraction = 1f;
    public float progress = 1f;
    public final ValueAnimator animator;

    public TextMeasure(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000L);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            animFraction = value;
            progress = value;
            invalidate();
        });
    }

    public static int textWidth(Paint paint, String text) {
        return text == null ? 0 : (int) paint.measureText(text);
    }

    public final int measureTextWidth(Paint paint, String text) {
        return textWidth(paint, text);
    }

    /**
     * Runs the animation again from 0.
     */
    public final void startAnimation() {
        animator.cancel();
        animFraction = 0f;
        progress = 0f;
        animator.start();
    }

    /**
     * Measures the view again and animates to the new data.
     */
    public final void updateLayout() {
        requestLayout();
        startAnimation();
    }
}
