package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import fenvaro.lib.weather.weather_data.Analytics;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonAio;

import i18n.LanguageProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import model.CityInfo2;
import storage.FileDownloader;
import storage.FileGuard;

/**
 * The forecast of a city (current, hourly, daily, air quality, alerts) from the selected data
 * source, one request per update, kept in a file per city and source.
 */
public final class ForecastService extends BaseDataService<_JsonAio> {
    /** Data sources: OpenWeather (all-in-one), World Weather Online (all-in-one). */
    public static final int SOURCE_OPEN_WEATHER = 0;
    public static final int SOURCE_WORLD_WEATHER_ONLINE = 1;

    public final int dataSource;

    public ForecastService(int dataSource) {
        this.dataSource = dataSource == SOURCE_WORLD_WEATHER_ONLINE ? dataSource : SOURCE_OPEN_WEATHER;
    }

    public File cacheFile(CityInfo2 cityInfo2) {
        return new File(WeatherDataConfig.context.getCacheDir().getAbsolutePath()
                + "/WeatherDataDownload/Forecast" + dataSource + "/" + cityInfo2.id + ".json");
    }

    @Override
    public _JsonAio loadCached(CityInfo2 cityInfo2) {
        File file = cacheFile(cityInfo2);
        FileGuard.lock(file);
        try {
            return read(file);
        } finally {
            FileGuard.unlock(file);
        }
    }

    @Override
    public boolean isDataValid(CityInfo2 cityInfo2, Object obj) {
        File file = cacheFile(cityInfo2);
        long now = System.currentTimeMillis();
        return obj != null && file.lastModified() <= now && now - file.lastModified() < 3600000L;
    }

    /** Downloads the forecast; null when the request or the parse fails (the cache is kept). */
    @Override
    public _JsonAio loadData(CityInfo2 cityInfo2) {
        long start = System.currentTimeMillis();
        String lang = new LanguageProvider(3).getLanguage();
        MultiCloseInputStream stream;
        String name;
        if (dataSource == SOURCE_WORLD_WEATHER_ONLINE) {
            name = "wwOnline.Aio";
            stream = cityInfo2.isFake()
                    ? WeatherHttpApi.worldWeatherOnlineAioNoCity(false, cityInfo2.latitude, cityInfo2.longitude, lang)
                    : WeatherHttpApi.worldWeatherOnlineAio(false, cityInfo2.cityKey, cityInfo2.latitude, cityInfo2.longitude, lang);
        } else {
            name = "OpenWeather.Aio";
            stream = cityInfo2.isFake()
                    ? WeatherHttpApi.openWeatherAioNoCity(false, cityInfo2.latitude, cityInfo2.longitude, lang)
                    : WeatherHttpApi.openWeatherAio(false, cityInfo2.cityKey, cityInfo2.latitude, cityInfo2.longitude, lang);
        }
        if (stream == null) {
            Analytics.reportResult(cityInfo2.id, name, false);
            return null;
        }
        File file = cacheFile(cityInfo2);
        File newFile = new File(file.getPath() + ".new");
        FileGuard.lock(file);
        try {
            _JsonAio aio = null;
            if (FileDownloader.download(stream, newFile)) {
                aio = read(newFile);
            }
            boolean ok = aio != null && aio.hourly != null && aio.daily != null;
            Analytics.reportResult(cityInfo2.id, name, ok);
            Analytics.reportDuration(name, start);
            if (!ok) {
                newFile.delete();
                return null;
            }
            file.delete();
            newFile.renameTo(file);
            return aio;
        } finally {
            FileGuard.unlock(file);
        }
    }

    /** The forecast parsed from file, or null when it is missing or unreadable. */
    static _JsonAio read(File file) {
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, _JsonAio.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    public void deleteCache(CityInfo2 cityInfo2) {
        File file = cacheFile(cityInfo2);
        FileGuard.lock(file);
        try {
            file.delete();
        } finally {
            FileGuard.unlock(file);
        }
    }
}
