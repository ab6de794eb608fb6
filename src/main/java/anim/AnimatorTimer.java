package anim;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

import androidx.activity.contextaware.ContextAwareHelper;

import util.SessionController;

import views.FloatAnimatorCallback;

/**
 * One animation (valueAnimator) made of timed parts: each part added with add() runs from its
 * start to its end time (ms) with its own interpolator, and its callback gets its own fraction.
 */
public final class AnimatorTimer {
    public final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ArrayList<Object[]> parts = new ArrayList<>();
    public long duration;
    /**
     * The screen context and the work of the session that a TaggedAdapter over this timer builds
     * (a TimerSession: the controller starts once the owner's context is available).
     */
    public ContextAwareHelper owner;
    public SessionController controller;

    public AnimatorTimer() {
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> update(animation.getCurrentPlayTime()));
    }

    public final void add(FloatAnimatorCallback callback, long startMs, long endMs, TimeInterpolator interpolator) {
        parts.add(new Object[]{callback, startMs, endMs, interpolator});
        if (endMs > duration) {
            duration = endMs;
            valueAnimator.setDuration(duration);
        }
    }

    public final void update(long playTime) {
        for (Object[] part : parts) {
            long start = (Long) part[1];
            long end = (Long) part[2];
            float raw = end > start ? (playTime - start) / (float) (end - start) : 1f;
            raw = Math.max(0f, Math.min(1f, raw));
            float fraction = ((TimeInterpolator) part[3]).getInterpolation(raw);
            ((FloatAnimatorCallback) part[0]).onAnimationUpdate(fraction);
        }
    }
}
