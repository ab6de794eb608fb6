package dc;

import android.app.Application;
import android.content.SharedPreferences;

import de.EarthquakeSource;
import okhttp3.OkHttpClient;

/** Set-up of the weather UI helper library: the application, its source, client and settings. */
public final class WeatherUiHelperApi {
    public static Application application;
    public static EarthquakeSource dataSource;
    public static OkHttpClient httpClient;
    public static SharedPreferences preferences;

    private WeatherUiHelperApi() {
    }
}
