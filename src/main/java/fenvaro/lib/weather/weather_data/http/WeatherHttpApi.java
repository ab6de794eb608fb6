/*
 * Opens HTTP GET requests to a weather proxy and returns the response body as a
 * MultiCloseInputStream, or null on failure. Each endpoint method formats its coordinates, chooses
 * a host through getHost, adds lang and other parameters with QueryParams, and hands host, path
 * and query to get for openStream. getHost reads the proxy host from shared preferences and
 * refreshes it through updateHost under hostLock. updateHost fetches a config document and stores
 * the host, its name, the server clock offset and the update time. md5 turns a string into a
 * lower-case hex digest.
 */
package fenvaro.lib.weather.weather_data.http;

import android.text.TextUtils;
import android.util.Log;

import admob.QueryParams;

import android.app.Application;

import fenvaro.lib.weather.weather_data.Analytics;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data_api.bean.fenvaro.ProxyHostUpdate;

import app.settings.DispatchAdapter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.Closeable;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WeatherHttpApi {
    /**
     * Ensures only one thread runs updateHost at a time; getHost either waits for it or skips the
     * update, depending on whether a host is already saved.
     */
    public static final ReentrantLock hostLock;

    static {
        hostLock = new ReentrantLock();
    }

    /**
     * The five AccuWeather methods share the same steps (lang and citykey, no coordinates) and
     * differ only in the path.
     */
    public static MultiCloseInputStream accuWeatherAlert(String cityKey, String lang, boolean useResourceHost) {
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        return get(host, "/accuweather/alert?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream accuWeatherDaily(String cityKey, String lang, boolean useResourceHost) {
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        return get(host, "/accuweather/daily?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream accuWeatherHourly(String cityKey, String lang, boolean useResourceHost) {
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        return get(host, "/accuweather/hourly?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream accuWeatherLifeIndex(String cityKey, String lang, boolean useResourceHost) {
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        return get(host, "/accuweather/lifeindex?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream accuWeatherSatellite(String cityKey, String lang, boolean useResourceHost) {
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        return get(host, "/accuweather/satellite?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream openWeatherAioNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        // Locale.US forces a dot decimal separator on any device locale, and %.7f pads to seven
        // places, so 51.5 becomes "51.5000000" and -0.1275 becomes "-0.1275000".
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        // The variants without a city key use the "_nc" paths and send only lang, lat and lon.
        return get(host, "/openweather/aio_nc?", QueryParams.buildQuery(params));
    }

    /**
     * The city-keyed variants send the city key along with the coordinates, so the query has four
     * parameters instead of three.
     */
    public static MultiCloseInputStream openWeatherAio(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/openweather/aio?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream openWeatherDailyNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/openweather/daily_nc?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream openWeatherDaily(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/openweather/daily?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream openWeatherHourlyNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/openweather/hourly_nc?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream openWeatherHourly(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/openweather/hourly?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream worldWeatherOnlineAioNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        // World Weather Online takes the coordinates as one comma-joined value, so 48.8566 and
        // 2.3522 become "48.8566000,2.3522000".
        String latLon = String.format(Locale.US, "%.7f,%.7f", new Object[]{Double.valueOf(lat), Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "latlon", latLon);
        return get(host, "/worldweatheronline/aio_nc?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream worldWeatherOnlineAio(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latLon = String.format(Locale.US, "%.7f,%.7f", new Object[]{Double.valueOf(lat), Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "latlon", latLon);
        return get(host, "/worldweatheronline/aio?", QueryParams.buildQuery(params));
    }

    /**
     * The Weatherbit methods repeat the OpenWeather pattern, with separate lat and lon and "_nc"
     * paths for the variants without a city key.
     */
    public static MultiCloseInputStream weatherbitDailyNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/weatherbit/daily_nc?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream weatherbitDaily(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/weatherbit/daily?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream weatherbitHourlyNoCity(boolean useResourceHost, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/weatherbit/hourly_nc?", QueryParams.buildQuery(params));
    }

    public static MultiCloseInputStream weatherbitHourly(boolean useResourceHost, String cityKey, double lat, double lon, String lang) {
        String latText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lat)});
        String lonText = String.format(Locale.US, "%.7f", new Object[]{Double.valueOf(lon)});
        String host = getHost(useResourceHost);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", lang);
        QueryParams.addParam(params, "citykey", cityKey);
        QueryParams.addParam(params, "lat", latText);
        QueryParams.addParam(params, "lon", lonText);
        return get(host, "/weatherbit/hourly?", QueryParams.buildQuery(params));
    }

    /**
     * Opens host + path + query; see openStream.
     */
    public static MultiCloseInputStream get(String host, String path, String query) {
        // Plain concatenation with no encoding, so every path passed in ends in "?" and the query
        // follows it directly.
        return openStream(host + path + query);
    }

    /**
     * Runs one synchronous GET through the shared client and hands the body stream to the caller,
     * who must close it to release the response. Any failure yields null instead of an exception.
     */
    public static MultiCloseInputStream openStream(String url) {
        try {
            Application weather8Application = WeatherDataConfig.context;
            // Any URL containing the text "=null" is never requested, so the method returns null
            // without network access.
            if (url.contains("=null")) {
                return null;
            }
            // the call below declares no checked exception; this keeps the IOException catch legal
            if (false) {
                throw new IOException();
            }
            Closeable[] closeableArr;
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            OkHttpClient client = WeatherDataConfig.client();
            // execute blocks until the response headers arrive. The status code is not checked, so
            // the body of an error response is returned like any other.
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (body != null) {
                // The body is the only extra closeable, so closing the returned stream closes the
                // stream and then the body.
                closeableArr = new Closeable[]{body};
                return new MultiCloseInputStream(body.byteStream(), closeableArr, 0);
            }
            // With no body there is nothing to hand back, so the response is closed here and null
            // is returned below.
            response.close();
        } catch (IOException | AssertionError e) {
            Application weather8Application2 = WeatherDataConfig.context;
        }
        return null;
    }

    /**
     * Hashes the string's bytes with MD5 and renders each digest byte as two hex digits, giving 32
     * characters for the 16-byte digest.
     */
    public static String md5(String text) {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Application weather8Application = WeatherDataConfig.context;
            // If MD5 is unavailable, the input comes back unchanged instead of a digest.
            return text;
        }
        // getBytes without arguments uses the platform default charset, so the digest depends on
        // that encoding for non-ASCII text.
        instance.update(text.getBytes());
        byte[] digest = instance.digest();
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : digest) {
            // For a Byte argument, %02x prints the unsigned value, so -1 becomes "ff" rather than
            // a longer string.
            stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
        }
        return stringBuilder.toString();
    }

    /**
     * The resource host is returned fixed with no refresh. Otherwise the saved proxy host is
     * returned after a possible refresh, with a built-in default if none was ever saved.
     */
    public static String getHost(boolean useResourceHost) {
        if (useResourceHost) {
            return "https://static.weather-service.example";
        }
        String savedHost = WeatherDataConfig.preferences.getString("ProxyUpdateHost", null);
        ReentrantLock reentrantLock;
        if (TextUtils.isEmpty(savedHost)) {
            // without a saved host the update has to finish first
            reentrantLock = hostLock;
            // The first call with no saved host blocks other callers on the lock until one update
            // attempt finishes, so they don't all fall back to the default host at once.
            reentrantLock.lock();
            try {
                updateHost();
            } finally {
                reentrantLock.unlock();
            }
        } else {
            reentrantLock = hostLock;
            // Once a host is saved, a caller that finds another thread updating returns the saved
            // host right away instead of waiting.
            if (reentrantLock.tryLock()) {
                try {
                    updateHost();
                } finally {
                    reentrantLock.unlock();
                }
            }
        }
        // If the update failed or was skipped and nothing was ever stored, the built-in default
        // host is used.
        return WeatherDataConfig.preferences.getString("ProxyUpdateHost", "https://api.weather-service.example");
    }

    /**
     * Refreshes the saved proxy host only when it is due; otherwise it returns without network
     * access. Callers hold hostLock while it runs.
     */
    public static void updateHost() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastUpdate = WeatherDataConfig.preferences.getLong("ProxyUpdateHostLast", 0);
        // refreshed every three days, or when the clock is behind the last update
        if (lastUpdate == 0 || currentTimeMillis - lastUpdate > 259200000 || lastUpdate > currentTimeMillis) {
            MultiCloseInputStream stream = openStream("https://config.weather-service.example/weather/url?" + QueryParams.buildQuery(new QueryParams(1)));
            if (stream != null) {
                // The parser reads the whole stream to produce the config object, or null if it
                // could not be parsed.
                ProxyHostUpdate proxyHostUpdate = (ProxyHostUpdate) new DispatchAdapter(new ProxyHostUpdateParser()).readStream(stream);
                // The request is recorded whenever the stream opened, whatever the parse result.
                Analytics.recordRequest("Fenvaro.ProxyHost", currentTimeMillis);
                if (proxyHostUpdate != null) {
                    ProxyHostUpdate.Odata odata = proxyHostUpdate.data;
                    if (!(odata == null || TextUtils.isEmpty(odata.url))) {
                        // The offset is the server timestamp minus local time: if the server
                        // reports 1000 ms ahead, 1000 is stored. Writing ProxyUpdateHostLast here
                        // starts the next three-day wait.
                        WeatherDataConfig.preferences.edit().putString("ProxyUpdateHost", proxyHostUpdate.data.url).putString("ProxyUpdateHostName", proxyHostUpdate.data.name).putLong("ProxyUpdateHostOffset", proxyHostUpdate.data.timestamp - currentTimeMillis).putLong("ProxyUpdateHostLast", currentTimeMillis).apply();
                        Analytics.reportUpdate("ProxyUpdateHost", "Fenvaro.ProxyHost", true);
                        Log.d("c", "updateHost: url=" + proxyHostUpdate.data.url);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("updateHost: ");
                        stringBuilder.append("服务器时间差=");
                        stringBuilder.append(proxyHostUpdate.data.timestamp - currentTimeMillis);
                        Log.d("c", stringBuilder.toString());
                        return;
                    }
                }
                // Reached when parsing failed or the URL was empty. ProxyUpdateHostLast is left
                // unchanged, so the next getHost call tries again. A null stream skips even this
                // report.
                Analytics.reportUpdate("ProxyUpdateHost", "Fenvaro.ProxyHost", false);
            }
        }
    }
}
