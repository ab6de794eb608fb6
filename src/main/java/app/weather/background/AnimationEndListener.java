/*
 * Reacts only to an animation ending, with the action chosen by kind: kind 0 treats the observer
 * as a WeatherBackgroundController and hides its cover image, and any other kind treats it as a
 * GiftSwitchView and starts that view's switchAnimation again. Repeat and start events are ignored
 * for every kind.
 */
package app.weather.background;

import android.view.animation.Animation;

import androidx.lifecycle.LifecycleEventObserver;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

public final class AnimationEndListener implements Animation.AnimationListener {
    /**
     * Must match the observer's real class, since onAnimationEnd casts by kind; a mismatch throws
     * ClassCastException when the animation ends.
     */
    public final int kind;
    public final LifecycleEventObserver observer;

    public AnimationEndListener(LifecycleEventObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    private void onCoverAnimationRepeat(Animation animation) {
    }

    private void onGiftAnimationRepeat(Animation animation) {
    }

    private void onCoverAnimationStart(Animation animation) {
    }

    private void onGiftAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                ((WeatherBackgroundController) this.observer).binding.coverImage.setVisibility(8);
                break;
            default:
                ((GiftSwitchView) this.observer).startAnimation(((GiftSwitchView) this.observer).switchAnimation);
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // No kind has a case here or in onAnimationStart, so both events do nothing.
        switch (this.kind) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
        }
    }
}
