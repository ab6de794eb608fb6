package fenvaro.lib.weather.weather_data.data_service;

import com.google.gson.reflect.TypeToken;

import fenvaro.lib.weather.weather_data_api.bean.usgs._JsonEarthquakeList;

/** Gson type of the freshly downloaded USGS feed. */
final class EarthquakeFileParser extends TypeToken<_JsonEarthquakeList> {
}
