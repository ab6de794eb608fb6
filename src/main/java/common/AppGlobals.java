package common;

import android.os.SystemClock;

import app.settings.DispatchAdapter;

import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.Weather8Application;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * App-wide things the helper pages use: the application, the city data source (a city's data as a
 * DispatchAdapter handle whose target is its WeatherData, or null for an unknown city), and a
 * guard against repeated taps.
 */
public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public static final AppGlobals source = instance;
    public static final AppGlobals dataSource = instance;
    public static Weather8Application application =
            BaseApplication.instance instanceof Weather8Application ? (Weather8Application) BaseApplication.instance : null;

    /** Time of the last tap let through, for isFastClick. */
    public static long lastClickTime;

    /** The data handle of the city with this id, or null. */
    public final DispatchAdapter find(int cityId) {
        WeatherData data = WeatherDataManager.getWeatherData(cityId);
        return data == null ? null : new DispatchAdapter(data, 0);
    }

    public final DispatchAdapter getCityData(int cityId) {
        return find(cityId);
    }

    /** True for a tap within 500 ms of the last one let through; such taps are to be ignored. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isRapidClick() {
        return isFastClick();
    }
}
