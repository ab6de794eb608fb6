package fenvaro.lib.weather.weather_data;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The weather data sources, by the key the settings store ("datasource"): 1 AccuWeather, 2 World
 * Weather Online, 3 Weatherbit, 4 OpenWeather. forecastRange tells how far the daily forecast
 * reaches: 1 ten days, 2 fourteen days, 3 sixteen days.
 */
public final class WeatherSources {
    public static final class Source {
        public final int key;
        public final int forecastRange;
        /** Days of daily forecast the source gives. */
        public final int days;
        public volatile String name;

        Source(int key, int forecastRange, int days, String name) {
            this.key = key;
            this.forecastRange = forecastRange;
            this.days = days;
            this.name = name;
        }

        @Override
        public String toString() {
            return name + "(" + key + ")";
        }
    }

    public static final Source accu = new Source(1, 1, 10, "Accu");
    public static final Source worldWeatherOnline = new Source(2, 2, 14, "WorldWeatherOnline");
    public static final Source weatherBit = new Source(3, 3, 16, "WeatherBit");
    public static final Source openWeather = new Source(4, 1, 10, "OpenWeather");

    private static final Source[] ALL = {accu, worldWeatherOnline, weatherBit, openWeather};
    private static final LinkedHashMap<Integer, Source> registered = new LinkedHashMap<>();

    private WeatherSources() {
    }

    /** Makes a source selectable under name. */
    public static void register(Source source, String name) {
        synchronized (registered) {
            source.name = name;
            registered.put(source.key, source);
        }
    }

    public static ArrayList<Source> getRegistered() {
        synchronized (registered) {
            return new ArrayList<>(registered.values());
        }
    }

    /** The source of this key; AccuWeather for an unknown key. */
    public static Source get(int key) {
        for (Source source : ALL) {
            if (source.key == key) {
                return source;
            }
        }
        return accu;
    }
}
