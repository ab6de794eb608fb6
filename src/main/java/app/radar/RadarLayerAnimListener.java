/*
 * Animation listener that drives a radar layer indicator and redraws it on every frame; mode 0
 * interpolates its position, and any other mode sets its progress.
 */
package app.radar;

import android.animation.ValueAnimator;

import fenvaro.lib.weather.ui_helper.cos_view._RadarLayerIndicatorView;

public final class RadarLayerAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final int                      mode;
    public final _RadarLayerIndicatorView indicator;

    public RadarLayerAnimListener(_RadarLayerIndicatorView indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        if (mode == 0) {
            float end = indicator.endPosition;
            float fraction = anim.getAnimatedFraction();
             // Runs from endPosition at fraction 0 to startPosition at fraction 1; for example
             // start 100, end 20 and fraction 0.25 give 80 × 0.25 + 20 = 40.
             indicator.currentPosition
                    = ((indicator.startPosition - indicator.endPosition) * fraction + end);
            indicator.invalidate();
        } else {
            float fraction = anim.getAnimatedFraction();
            // A negative direction runs progress backwards, from 1 down to 0.
            indicator.progress
                    = indicator.direction < 0 ? 1.0F - fraction : fraction;
            indicator.invalidate();
        }
    }
}
