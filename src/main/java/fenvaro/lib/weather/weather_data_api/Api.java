package fenvaro.lib.weather.weather_data_api;

import android.content.Context;
import android.content.SharedPreferences;

import admob.QueryParams;

import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.http.MultiCloseInputStream;
import fenvaro.lib.weather.weather_data.http.WeatherHttpApi;
import i18n.LanguageProvider;

import java.util.UUID;

/**
 * Requests of the data API that are not tied to a weather provider.
 */
public final class Api {
    private Api() {
    }

    /**
     * Installation id sent (hashed) with every query: made once and kept in the library's
     * preferences.
     */
    public static synchronized String getKtId(Context context) {
        SharedPreferences prefs = WeatherDataConfig.preferences;
        if (prefs == null) {
            prefs = context.getSharedPreferences("_WeatherDataApiSettings2021", 0);
        }
        String id = prefs.getString("KtId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("KtId", id).apply();
        }
        return id;
    }

    /**
     * Whether the nearest-city lookup asks first for the city including sea areas (ocean=1):
     * preference "KeywordCityOcean", off by default.
     */
    public static boolean preferOcean() {
        SharedPreferences prefs = WeatherDataConfig.preferences;
        return prefs != null && prefs.getBoolean("KeywordCityOcean", false);
    }

    /**
     * The city nearest to latlon ("lat,lon") by keyword lookup; ocean 1 admits sea areas. Null when
     * the request fails.
     */
    public static MultiCloseInputStream getWorldWeatherOnlineKeywordCity(String latlon, int ocean) {
        String host = WeatherHttpApi.getHost(false);
        QueryParams params = new QueryParams(1);
        QueryParams.addParam(params, "lang", new LanguageProvider(3).getLanguage());
        QueryParams.addParam(params, "latlon", latlon);
        QueryParams.addParam(params, "ocean", String.valueOf(ocean));
        return WeatherHttpApi.get(host, "/worldweatheronline/keyword?", QueryParams.buildQuery(params));
    }
}
