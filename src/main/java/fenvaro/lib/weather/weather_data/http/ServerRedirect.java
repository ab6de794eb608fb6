package fenvaro.lib.weather.weather_data.http;

import android.content.SharedPreferences;
import android.text.TextUtils;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The data server setting. When set, every request of the weather data client goes to that server
 * instead of the host in the URL; path and query are kept, and the original host travels in the
 * X-Original-Host header. Unset, requests go where their URL says.
 *
 * The setting is the system property "weather.server" or, else, the preference "WeatherServerUrl"
 * of WeatherDataConfig.preferences, e.g. "http://localhost:8089".
 */
public final class ServerRedirect implements Interceptor {
    public static final String PROPERTY = "weather.server";
    public static final String PREFERENCE = "WeatherServerUrl";

    /** The configured server, or null when requests go to their own hosts. */
    public static HttpUrl server() {
        String url = System.getProperty(PROPERTY);
        if (TextUtils.isEmpty(url)) {
            SharedPreferences prefs = WeatherDataConfig.preferences;
            url = prefs == null ? null : prefs.getString(PREFERENCE, null);
        }
        return TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = server();
        if (server == null || request.url().host().equals(server.host()) && request.url().port() == server.port()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header("X-Original-Host", request.url().host())
                .build());
    }
}
