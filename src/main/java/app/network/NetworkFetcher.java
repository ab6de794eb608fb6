package app.network;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the text of a web page or feed, such as the Japan Meteorological Agency's press list
 * and volcano feed, through the app's data client (WeatherDataConfig.client(), which follows the
 * data server setting).
 */
public final class NetworkFetcher {

    /**
     * Returns the body as UTF-8 text, or null when the request fails.
     */
    public static String fetchText(String url) {
        // 5 s to connect and 10 s allowed between reads, as for the theme downloads.
        OkHttpClient client = WeatherDataConfig.client().newBuilder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new String(response.body().bytes(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
