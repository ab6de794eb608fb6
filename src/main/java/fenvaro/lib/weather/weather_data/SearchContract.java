package fenvaro.lib.weather.weather_data;

/**
 * What a city search screen's presenter does for the library: stop a running search, and warn
 * that a city's data could not be refreshed and older data is shown.
 */
public interface SearchContract {
    void cancelSearch();

    void showStaleDataWarning(int cityId, boolean success);
}
