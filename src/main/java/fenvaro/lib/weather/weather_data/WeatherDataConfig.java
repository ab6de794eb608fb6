package fenvaro.lib.weather.weather_data;

import android.content.Context;
import android.content.SharedPreferences;

import de.EarthquakeSource;
import okhttp3.OkHttpClient;

/**
 * Set-up of the weather data API, done once per process by the application: its context, HTTP
 * client and settings, and the source it reads from. Threads that need the API wait on this class
 * until the context is set.
 */
public final class WeatherDataConfig {
    public static volatile Context context;
    public static OkHttpClient httpClient;
    public static SharedPreferences preferences;
    public static EarthquakeSource dataSource;

    private WeatherDataConfig() {
    }

    /** Blocks until the application has set the API up. */
    public static Context awaitContext() throws InterruptedException {
        synchronized (WeatherDataConfig.class) {
            while (context == null) {
                WeatherDataConfig.class.wait();
            }
            return context;
        }
    }
}
