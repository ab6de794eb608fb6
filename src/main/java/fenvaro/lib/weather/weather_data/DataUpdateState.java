package fenvaro.lib.weather.weather_data;

/**
 * A change of the saved cities or of their data, posted on WeatherDataManager.updateState.
 */
public class DataUpdateState {
    /** Nothing happened yet (the LiveData's first value). */
    public static final int NONE = -1;
    /** The saved cities were loaded. */
    public static final int LOADED = 1;
    public static final int CITY_ADDED = 2;
    public static final int CITY_DELETED = 3;
    /** A city changed in place (renamed, location city moved). */
    public static final int CITY_CHANGED = 4;
    /** The order of the cities changed. */
    public static final int CITIES_SORTED = 5;
    /** A city's weather data was updated. */
    public static final int WEATHER_UPDATED = 6;

    public final int status;
    /** Id of the city concerned, or -1. */
    public final int cityId;

    public DataUpdateState(int status) {
        this(status, -1);
    }

    public DataUpdateState(int status, int cityId) {
        this.status = status;
        this.cityId = cityId;
    }

    @Override
    public String toString() {
        return "DataUpdateState{" + status + ", city " + cityId + "}";
    }
}
