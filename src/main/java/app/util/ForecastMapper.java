package app.util;

import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean;

import java.util.TimeZone;

import model.City;

/**
 * Turns a city of the bundled city lists into the app's City.
 */
public abstract class ForecastMapper {

    public static City fromTopCity(_JsonLocalTopCityBean bean) {
        City city = new City();
        city.cityKey = bean.key;
        city.name = bean.name;
        city.region = bean.region;
        city.country = bean.country;
        // the ward of a Japanese entry is its third index level
        city.area = bean.index != null && bean.index.size() > 2 ? bean.index.get(2) : "";
        city.displayName = bean.country == null || bean.country.isEmpty() ? bean.name : bean.name + ", " + bean.country;
        city.timeZone = bean.timeZone != null ? bean.timeZone : TimeZone.getDefault().getID();
        city.searchKey = bean.name == null ? null : bean.name.toLowerCase(Locale.ROOT).replaceAll("\\s", "");
        city.latitude = bean.lat;
        city.longitude = bean.lon;
        return city;
    }
}
