package fenvaro.lib.weather.weather_data.http;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.fenvaro.ProxyHostUpdate;

/** Gson type of the /weather/url answer. */
public final class ProxyHostUpdateParser extends TypeToken<ProxyHostUpdate> {
}
