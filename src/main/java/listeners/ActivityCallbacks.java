package listeners;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

/** Callbacks of the air quality map screen's banner; it keeps the screen it belongs to. */
public final class ActivityCallbacks {
    public final AirQualityMapActivity activity;

    public ActivityCallbacks(AirQualityMapActivity activity) {
        this.activity = activity;
    }
}
