package fenvaro.lib.weather.weather_data;

import fenvaro.lib.weather.weather_data.data_service.ForecastService;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonAio;

import model.CityInfo2;

/**
 * A city's forecast from one data source, for the data source screen's previews. The city's
 * saved data and the selected source are left as they are.
 */
public final class SourceForecast {
    private SourceForecast() {
    }

    /**
     * Runs on a pool thread: the city's forecast from source (the cached one while it is fresh),
     * or null when it cannot be had.
     */
    public static WeatherData load(CityInfo2 cityInfo, WeatherSources.Source source) {
        ForecastService service = new ForecastService(source.key);
        _JsonAio aio = service.loadCached(cityInfo);
        if (!service.isDataValid(cityInfo, aio)) {
            aio = service.loadData(cityInfo);
        }
        if (aio == null) {
            return null;
        }
        WeatherData data = new WeatherData(cityInfo);
        ForecastConverter.apply(data, aio);
        data.dataSource = source;
        return data;
    }
}
