package scrolling;

import android.animation.ValueAnimator;

import com.fenvaro.weather8.widget.scrollpage.ScrollViewParent;

/**
 * Springs the pulled-down page back: translation goes from startY to 0 as the animation runs.
 */
public final class TranslationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollViewParent view;
    public final float startY;

    public TranslationUpdater(ScrollViewParent view, float startY) {
        this.view = view;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.setTranslationY(startY * (1f - fraction));
    }
}
