package androidx.fragment.app;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdsManager;
import app.bridge.TaggedAdapter;
import shared.ConsentListener;

/**
 * The app's consent update success listeners, chosen by kind. Once the consent information is
 * current, the consent form is shown if one is required; after it is closed, kind 1 (the main
 * screen) starts the ads once and tells its consent listener, and kind 2 (the splash screen's
 * start button) goes on with the splash start, which requests the ads and starts the timer.
 */
public final class e implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public e(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 1: {
                AdsManager manager = (AdsManager) b;
                Activity activity = (Activity) c;
                ConsentListener listener = (ConsentListener) d;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (manager.canRequestAds() && !manager.adsInitialized.getAndSet(true)) {
                        manager.initializeAds();
                        listener.onConsentReady();
                    }
                });
                return;
            }
            case 2:
            default: {
                Activity activity = (Activity) c;
                TaggedAdapter callback = (TaggedAdapter) d;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        callback.onStart();
                    }
                });
            }
        }
    }
}
