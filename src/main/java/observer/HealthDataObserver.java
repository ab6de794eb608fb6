package observer;

import com.fenvaro.weather8.ui.parts.health.HealthActivity;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherUpdateListener;

/**
 * Waits for the health data that HealthActivity asked for, then fills its list. A failed update
 * leaves the progress bar shown.
 */
public final class HealthDataObserver implements WeatherUpdateListener {
    public final HealthActivity activity;
    public final WeatherData weatherData;

    public HealthDataObserver(HealthActivity activity, WeatherData weatherData) {
        this.activity = activity;
        this.weatherData = weatherData;
    }

    @Override
    public void onUpdateSucceeded(int flags) {
        if ((flags & WeatherData.FLAG_HEALTH) != 0 && !activity.isDestroyed()) {
            activity.showHealthList(weatherData);
        }
    }

    @Override
    public void onUpdateFailed(int flags, boolean userRequested) {
    }
}
