package fenvaro.lib.weather.weather_data;

import model.City;

/**
 * Result of WeatherDataManager.addCity, told on the main thread. Exactly one method is called.
 */
public interface CityUpdateListener {
    /** The city was added and its weather fetched: it leaves the caller's pending set. */
    void onItemRemoved(City city);

    /** The city was added but its weather could not be fetched. */
    void onItemUpdateFailed(City city);

    /** The city could not be added (limit reached, already saved, or no city). */
    void onItemError(City city);
}
