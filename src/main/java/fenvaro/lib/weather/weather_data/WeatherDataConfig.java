package fenvaro.lib.weather.weather_data;

import android.app.Application;
import android.content.SharedPreferences;

import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import okhttp3.OkHttpClient;

/**
 * Process-wide setup of the weather data library. Weather8Application fills it once in onCreate
 * and then calls WeatherDataManager.initialize().
 */
public final class WeatherDataConfig {
    /** The application (Weather8Application). */
    public static volatile Application context;
    public static volatile OkHttpClient httpClient;
    /** "_WeatherDataApiSettings2021": proxy host, host offset, units and saved cities. */
    public static volatile SharedPreferences preferences;
    /** Source of the app's helper callbacks (a merged callback class of the app). */
    public static volatile Object dataSource;

    private static OkHttpClient redirectedFrom;
    private static OkHttpClient redirected;

    private WeatherDataConfig() {
    }

    /**
     * The client for the library's requests: httpClient, with the replacement-server setting
     * applied (see ServerRedirect). A client is made when none was set.
     */
    public static synchronized OkHttpClient client() {
        OkHttpClient base = httpClient;
        if (base == null) {
            base = httpClient = new OkHttpClient();
        }
        if (redirected == null || redirectedFrom != base) {
            redirected = base.newBuilder().addInterceptor(new ServerRedirect()).build();
            redirectedFrom = base;
        }
        return redirected;
    }

    /**
     * Blocks until the application has set the library up (Weather8Application notifies on this
     * class when done).
     */
    public static Application awaitContext() {
        synchronized (WeatherDataConfig.class) {
            while (context == null) {
                try {
                    WeatherDataConfig.class.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return context;
        }
    }
}
