package fenvaro.lib.weather.weather_data;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;

/** Gson type that CityLookup parses with. */
final class KeywordLocationSearchType extends TypeToken<_ApiResult_LocationSearch> {
}
