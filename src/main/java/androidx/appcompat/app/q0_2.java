package androidx.appcompat.app;

import app.weather.ui2.DispatchHolder;

/**
 * The app's ad-close callbacks, chosen by kind. Kind 1 opens the screen that an interstitial was
 * shown in front of, once the ad goes away; when no ad was due the screen was opened already.
 */
public final class q0_2 {
    public final int kind;
    public final Object target;
    public final boolean adShown;

    public q0_2(int kind, Object target, boolean adShown) {
        this.kind = kind;
        this.target = target;
        this.adShown = adShown;
    }

    /** The ad was closed or could not be shown. */
    public final void h() {
        if (adShown) {
            ((DispatchHolder) target).launch();
        }
    }
}
