package datasource;

import app.settings.DispatchAdapter;

import common.AppGlobals;

/**
 * Gives the earthquake cards their city's data handle.
 */
public final class EarthquakeSource {
    private EarthquakeSource() {
    }

    /** The data handle (target: WeatherData) of the city with this id, or null. */
    public static DispatchAdapter getByCityId(int cityId) {
        return AppGlobals.source.find(cityId);
    }

    public static DispatchAdapter getWeatherData(int cityId) {
        return getByCityId(cityId);
    }

    public static DispatchAdapter getCity(int cityId) {
        return getByCityId(cityId);
    }
}
