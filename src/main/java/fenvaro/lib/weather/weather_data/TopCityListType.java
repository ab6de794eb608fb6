package fenvaro.lib.weather.weather_data;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

/** Gson type that CityLookup parses with. */
final class TopCityListType extends TypeToken<java.util.ArrayList<_JsonLocalTopCityBean>> {
}
