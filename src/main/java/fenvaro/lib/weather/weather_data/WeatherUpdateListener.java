package fenvaro.lib.weather.weather_data;

/**
 * A WeatherListener that takes successful and failed refreshes apart. flags are the parts of the
 * data concerned.
 */
public interface WeatherUpdateListener extends WeatherListener {
    void onUpdateSucceeded(int flags);

    void onUpdateFailed(int flags, boolean fromCache);

    @Override
    default void onDataChanged(int flags, boolean success) {
        if (success) {
            onUpdateSucceeded(flags);
        } else {
            onUpdateFailed(flags, false);
        }
    }
}
