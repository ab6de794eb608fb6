package app.binding.util;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;

import model.City;

/**
 * Turns a city of the AccuWeather search answer into the app's City.
 */
public abstract class CityMapper {

    public static City fromAccuCity(_JsonCityBean bean) {
        City city = new City();
        city.cityKey = bean.key;
        city.name = bean.localizedName != null ? bean.localizedName : bean.englishName;
        city.englishName = bean.englishName;
        city.area = "";
        if (bean.administrativeArea != null) {
            city.region = bean.administrativeArea.localizedName;
        }
        if (bean.country != null) {
            city.country = bean.country.localizedName;
            // The region code the app reads is the country's ("JP"): the typhoon view picks its
            // source by it and the Japan info screen is titled with its country name.
            city.regionKey = bean.country.id;
        }
        // e.g. "Paris, Ile-de-France, France"
        StringBuilder display = new StringBuilder(city.name == null ? "" : city.name);
        if (city.region != null && !city.region.isEmpty() && !city.region.equals(city.name)) {
            display.append(", ").append(city.region);
        }
        if (city.country != null && !city.country.isEmpty()) {
            display.append(", ").append(city.country);
        }
        city.displayName = display.toString();
        if (bean.timeZone != null) {
            city.timeZone = bean.timeZone.name;
        }
        if (bean.geoPosition != null) {
            city.latitude = bean.geoPosition.latitude;
            city.longitude = bean.geoPosition.longitude;
        }
        return city;
    }
}
