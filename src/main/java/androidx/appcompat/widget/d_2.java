package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The app's animator end listeners, chosen by kind. Kind 6 leaves a pulled-down ScrollViewParent
 * exactly at rest when its spring-back animation ends or is cancelled.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((View) target).setTranslationY(0f);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((View) target).setTranslationY(0f);
    }
}
