package app.network;

import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a page as text through the weather data client (so the data server setting applies).
 */
public final class NetworkFetcher {
    private NetworkFetcher() {
    }

    /** The body read as UTF-8, or null when the request or the read fails. */
    public static String fetchText(String url) {
        MultiCloseInputStream stream = WeatherHttpApi.openStream(url);
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
