package app.binding.util;

import fenvaro.lib.weather.weather_data_api.bean.accu_weather._JsonCityBean;

import model.City;

/**
 * Turns a city of the AccuWeather search answer into the app's City.
 */
public abstract class CityMapper {

    public static City fromAccuCity(_JsonCityBean bean) {
        City city = new City();
        city.key = bean.key;
        city.cityName = bean.localizedName != null ? bean.localizedName : bean.englishName;
        city.districtName = "";
        if (bean.administrativeArea != null) {
            city.regionName = bean.administrativeArea.localizedName;
            city.regionCode = bean.administrativeArea.id;
        }
        if (bean.country != null) {
            city.countryName = bean.country.localizedName;
        }
        // e.g. "Paris, Ile-de-France, France"
        StringBuilder display = new StringBuilder(city.cityName == null ? "" : city.cityName);
        if (city.regionName != null && !city.regionName.isEmpty() && !city.regionName.equals(city.cityName)) {
            display.append(", ").append(city.regionName);
        }
        if (city.countryName != null && !city.countryName.isEmpty()) {
            display.append(", ").append(city.countryName);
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
