package fenvaro.lib.weather.weather_data;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;

/** Gson type that CityLookup parses with. */
final class CitySearchListType extends TypeToken<java.util.ArrayList<_JsonCityBean>> {
}
