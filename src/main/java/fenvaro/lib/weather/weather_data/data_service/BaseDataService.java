package fenvaro.lib.weather.weather_data.data_service;

import model.CityInfo2;

/**
 * One kind of data of a city (weather, earthquakes, ...): cached copy, validity, and download.
 * get() answers from the cache while it is valid and downloads otherwise.
 */
public abstract class BaseDataService<T> {

    /** The cached data for the city, or null. */
    public abstract T loadCached(CityInfo2 cityInfo2);

    /** Whether cached data is still fresh enough to be used without downloading. */
    public abstract boolean isDataValid(CityInfo2 cityInfo2, Object obj);

    /** Downloads (when needed) and returns the city's data; on failure the cache, or null. */
    public abstract Object loadData(CityInfo2 cityInfo2);

    public Object get(CityInfo2 cityInfo2, boolean force) {
        if (!force) {
            T cached = loadCached(cityInfo2);
            if (isDataValid(cityInfo2, cached)) {
                return cached;
            }
        }
        return loadData(cityInfo2);
    }
}
