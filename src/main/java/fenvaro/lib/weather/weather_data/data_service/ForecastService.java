/*
 * Serves a city's forecast from a JSON file per source and city in the app's cache directory, and
 * downloads it when the file is stale, unreadable or a forced refresh is asked for. loadData picks
 * the requests by source and reads any separately fetched parts into one object. It then streams
 * the main answer into a .new file, joins the parts into it, and only then swaps that file in for
 * the cache file, so a failed download leaves the old file in place. loadCached, loadData and
 * deleteCache each hold FileGuard's lock on the cache file while they touch it.
 */
package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import fenvaro.lib.weather.weather_data.Analytics;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.WeatherSources;
import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import fenvaro.lib.weather.weather_data_api.bean.open_weather._JsonAio;

import i18n.LanguageProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import model.CityInfo2;
import storage.FileDownloader;
import storage.FileGuard;

/**
 * The forecast of a city (current, hourly, daily, air quality, alerts) from the selected data
 * source (WeatherSources), kept in a file per city and source. OpenWeather and World Weather
 * Online answer in one request; AccuWeather and Weatherbit in one request per part, which are
 * joined. A city without a provider key ("FAKE-...") is asked for by its coordinates.
 */
public final class ForecastService extends BaseDataService<_JsonAio> {
    /**
     * Fixed at construction; its key names the cache folder, and the name it has at download time
     * starts the analytics event name, such as "Accu.Forecast".
     */
    public final WeatherSources.Source source;

    public ForecastService(int dataSource) {
        this.source = WeatherSources.get(dataSource);
    }

    /**
     * Source key 3 and city id 42 give <cache dir>/WeatherDataDownload/Forecast3/42.json, so a
     * switch of source never reads another source's forecast.
     */
    public File cacheFile(CityInfo2 cityInfo2) {
        return new File(WeatherDataConfig.context.getCacheDir().getAbsolutePath()
                + "/WeatherDataDownload/Forecast" + source.key + "/" + cityInfo2.id + ".json");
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
        // Fresh means parsed data exists and the file is under an hour old. Written at 10:00, it
        // is valid until 10:59:59.999 and stale at 11:00, since 3600000 is not below 3600000. A
        // modification time in the future, as after the clock is set back, also counts as stale.
        return obj != null && file.lastModified() <= now && now - file.lastModified() < 3600000L;
    }

    /** Downloads the forecast; null when the request or the parse fails (the cache is kept). */
    @Override
    public _JsonAio loadData(CityInfo2 cityInfo2) {
        long start = System.currentTimeMillis();
        String lang = new LanguageProvider(3).getLanguage();
        String name = source.name + ".Forecast";
        _JsonAio extra = null;
        MultiCloseInputStream stream;
        boolean fake = cityInfo2.isFake();
        double lat = cityInfo2.latitude;
        double lon = cityInfo2.longitude;
        String key = cityInfo2.cityKey;
        if (source == WeatherSources.worldWeatherOnline) {
            stream = fake ? WeatherHttpApi.worldWeatherOnlineAioNoCity(false, lat, lon, lang)
                    : WeatherHttpApi.worldWeatherOnlineAio(false, key, lat, lon, lang);
        } else if (source == WeatherSources.weatherBit) {
            // hourly first; the daily part is joined to it below
            extra = read(fake ? WeatherHttpApi.weatherbitDailyNoCity(false, lat, lon, lang)
                    : WeatherHttpApi.weatherbitDaily(false, key, lat, lon, lang));
            stream = fake ? WeatherHttpApi.weatherbitHourlyNoCity(false, lat, lon, lang)
                    : WeatherHttpApi.weatherbitHourly(false, key, lat, lon, lang);
        } else if (source == WeatherSources.accu && !fake) {
            // All three AccuWeather parts are fetched before the hourly stream is opened. Alerts
            // and air quality may be missing, but without the daily part extra stays null and the
            // load fails below.
            _JsonAio daily = read(WeatherHttpApi.accuWeatherDaily(key, lang, false));
            _JsonAio alerts = read(WeatherHttpApi.accuWeatherAlert(key, lang, false));
            _JsonAio air = read(WeatherHttpApi.accuWeatherLifeIndex(key, lang, false));
            if (daily != null) {
                extra = daily;
                if (alerts != null) extra.alerts = alerts.alerts;
                if (air != null) {
                    extra.air = air.air;
                    extra.indexes = air.indexes;
                }
            }
            stream = WeatherHttpApi.accuWeatherHourly(key, lang, false);
        } else {
            // OpenWeather, and AccuWeather for a city that only has coordinates
            stream = fake ? WeatherHttpApi.openWeatherAioNoCity(false, lat, lon, lang)
                    : WeatherHttpApi.openWeatherAio(false, key, lat, lon, lang);
        }
        // Fails early when no main stream was opened, or when Weatherbit or keyed AccuWeather lack
        // the daily part they need; an opened stream is closed before returning.
        if (stream == null || extra == null && (source == WeatherSources.weatherBit || source == WeatherSources.accu && !fake)) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            Analytics.reportResult(cityInfo2.id, name, false);
            return null;
        }
        File file = cacheFile(cityInfo2);
        // The answer goes to a sibling .new file first, so a broken download or parse never
        // overwrites the cached forecast.
        File newFile = new File(file.getPath() + ".new");
        FileGuard.lock(file);
        try {
            _JsonAio aio = null;
            if (FileDownloader.download(stream, newFile)) {
                aio = read(newFile);
                if (aio != null && extra != null) {
                    // join the separately fetched parts and keep them in the one cache file
                    aio.daily = extra.daily;
                    if (extra.alerts != null) aio.alerts = extra.alerts;
                    if (extra.air != null) aio.air = extra.air;
                    if (extra.indexes != null) aio.indexes = extra.indexes;
                    // The joined object is written back over the .new file, so the cache keeps the
                    // daily, alerts, air and indexes parts that the main answer lacked.
                    write(aio, newFile);
                }
            }
            // A forecast counts only with both hourly and daily parts; an answer without them is
            // discarded like a failed download.
            boolean ok = aio != null && aio.hourly != null && aio.daily != null;
            Analytics.reportResult(cityInfo2.id, name, ok);
            Analytics.reportDuration(name, start);
            if (!ok) {
                newFile.delete();
                return null;
            }
            // The old file is deleted before the rename because File.renameTo onto an existing
            // file behaves differently across platforms.
            file.delete();
            newFile.renameTo(file);
            return aio;
        } finally {
            FileGuard.unlock(file);
        }
    }

    /** A forecast answer read from a stream (closed here), or null. */
    static _JsonAio read(MultiCloseInputStream stream) {
        if (stream == null) {
            return null;
        }
        // Closing the reader also closes the stream. Gson gives null for an empty body, and a
        // malformed one is caught and becomes null.
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, _JsonAio.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    static void write(_JsonAio aio, File file) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Gson().toJson(aio, writer);
        } catch (IOException e) {
            // A write that fails partway deletes the file instead of leaving it half written.
            file.delete();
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
        // Removes only the current source's file for this city, under the same lock the loads
        // take.
        File file = cacheFile(cityInfo2);
        FileGuard.lock(file);
        try {
            file.delete();
        } finally {
            FileGuard.unlock(file);
        }
    }
}
