package app.view;

import androidx.lifecycle.Observer;

import app.guide.LocationPermissionRequester;
import callback.LocationResultCallback;
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;

/**
 * Observers of the guide and card screens, told apart by kind. 4: a tips card hears the smart
 * settings change. 9: the horoscope screen hears the
 * user's own sign. 14: the location guide's
 * requester hears LocationRepository's status; the end of locating (3 done, 4 failed) cancels its
 * timeout, and every status goes to the guide's location callback.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 9: {
                // The horoscope screen hears the user's own sign and shows it (-1: none chosen).
                ConstellationHoroscopeDetailActivity activity = (ConstellationHoroscopeDetailActivity) target;
                int type = (Integer) value;
                if (type >= 0 && type != activity.getType()) {
                    activity.setType(type);
                    activity.setupTabs();
                }
                break;
            }
            case 4:
                // A tips card hears the smart settings change (which tips to show) and shows its
                // tips anew.
                ((app.tips.BaseTipsView) target).refreshTips();
                break;
            case 14:
            default: {
                LocationPermissionRequester requester = (LocationPermissionRequester) target;
                int status = value == null ? 4 : (Integer) value;
                if (status == 3 || status == 4) {
                    requester.handler.removeCallbacks(requester.delayedRunnable);
                }
                LocationResultCallback callback = requester.component;
                if (callback != null) {
                    callback.onStatus(status);
                }
            }
        }
    }
}
