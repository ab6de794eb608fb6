package fenvaro.lib.weather.weather_data;

/**
 * Told when a city's weather data changed: flags are the parts refreshed, success tells whether
 * the refresh worked.
 */
public interface WeatherListener {
    void onDataChanged(int flags, boolean success);
}
