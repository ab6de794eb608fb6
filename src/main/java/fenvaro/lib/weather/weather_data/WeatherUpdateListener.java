package fenvaro.lib.weather.weather_data;

/**
 * Told on the main thread when an update of a city's data ends. flags are the WeatherData.FLAG_*
 * bits that succeeded or failed.
 */
public interface WeatherUpdateListener {
    void onUpdateSucceeded(int flags);

    /** userRequested: the update was asked for by the user (a pull to refresh). */
    void onUpdateFailed(int flags, boolean userRequested);
}
