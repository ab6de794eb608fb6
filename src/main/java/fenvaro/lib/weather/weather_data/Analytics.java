package fenvaro.lib.weather.weather_data;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Request statistics of the weather data library: each data request reports its outcome and
 * duration. Counts are kept in the library's preferences ("Stat.<name>.ok" / ".fail", last duration
 * in "Stat.<name>.ms") and logged.
 */
public final class Analytics {
    private static final String TAG = "WeatherDataStat";

    private Analytics() {
    }

    /** Records that a request of this name was made, with its duration since startTime. */
    public static void recordRequest(String name, long startTime) {
        reportDuration(name, startTime);
    }

    /** Stores how long the request of this name took. */
    public static void reportDuration(String name, long startTime) {
        long ms = System.currentTimeMillis() - startTime;
        Log.d(TAG, name + " took " + ms + " ms");
        SharedPreferences prefs = WeatherDataConfig.preferences;
        if (prefs != null) {
            prefs.edit().putLong("Stat." + name + ".ms", ms).apply();
        }
    }

    /** Counts a success or a failure of the request of this name, reported under event. */
    public static void reportEvent(String event, String name, boolean success) {
        Log.d(TAG, event + ": " + name + (success ? " ok" : " failed"));
        SharedPreferences prefs = WeatherDataConfig.preferences;
        if (prefs != null) {
            String key = "Stat." + name + (success ? ".ok" : ".fail");
            prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
        }
    }

    public static void recordEvent(String event, String name, boolean success) {
        reportEvent(event, name, success);
    }

    public static void reportUpdate(String event, String name, boolean success) {
        reportEvent(event, name, success);
    }

    /** Counts the outcome of a download made for the saved city cityId. */
    public static void reportResult(int cityId, String name, boolean success) {
        reportEvent("CITY_" + cityId, name, success);
    }

    /** Successes and failures counted so far for this request name: {ok, fail}. */
    public static int[] counts(String name) {
        SharedPreferences prefs = WeatherDataConfig.preferences;
        if (prefs == null) {
            return new int[2];
        }
        return new int[]{prefs.getInt("Stat." + name + ".ok", 0), prefs.getInt("Stat." + name + ".fail", 0)};
    }
}
