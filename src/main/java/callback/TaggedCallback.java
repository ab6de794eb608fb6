package callback;

import android.util.Log;

import app.ads.AdsManager;
import com.fenvaro.weather.base.application.BaseApplication;
import ui.callback.ActionListener;

/**
 * One of the app's merged callback classes: kind picks what is done with target when the form or
 * ad it was given to is closed.
 * 10: the consent form shown on the main screen's first start (target unused); once it is
 * closed, the ads start if the consent now allows them.
 */
public final class TaggedCallback implements ActionListener {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        onClose();
    }

    @Override
    public void onValue(Object data) {
        onClose();
    }

    @Override
    public void onMessage(String message) {
        Log.w("Consent", "consent form: " + message);
        onClose();
    }

    @Override
    public void onClose() {
        switch (kind) {
            case 10:
            default: {
                AdsManager manager = AdsManager.getInstance(BaseApplication.instance);
                if (manager.canRequestAds()) {
                    manager.initAds();
                } else {
                    Log.i("Consent", "consent form closed; ads not allowed");
                }
            }
        }
    }
}
