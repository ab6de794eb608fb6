package app.binding.util;

import fenvaro.lib.weather.weather_data_api.bean.world_weather_online._ApiResult_LocationSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import model.City;

/**
 * Turns a World Weather Online location answer into cities, in answer order.
 */
public abstract class ResultMapper {

    /** Null when the answer is missing; an answer without results gives an empty list. */
    public static ArrayList<City> fromLocationSearch(_ApiResult_LocationSearch apiResult) {
        if (apiResult == null) {
            return null;
        }
        ArrayList<City> cities = new ArrayList<>();
        if (apiResult.search_api == null || apiResult.search_api.result == null) {
            return cities;
        }
        for (_ApiResult_LocationSearch.Result r : apiResult.search_api.result) {
            City city = new City();
            city.name = first(r.areaName);
            city.region = first(r.region);
            city.country = first(r.country);
            // The region code the app reads is the country's ("JP"), as CityMapper gives it; the
            // answer names the country in English.
            for (String code : Locale.getISOCountries()) {
                if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(city.country)) city.regionKey = code;
            }
            city.area = "";
            try {
                city.latitude = Double.parseDouble(r.latitude);
                city.longitude = Double.parseDouble(r.longitude);
            } catch (RuntimeException e) {
                continue;
            }
            city.cityKey = r.key != null ? r.key
                    : "WWO-" + String.format(Locale.US, "%.4f,%.4f", city.latitude, city.longitude);
            city.timeZone = r.timezone != null && !r.timezone.isEmpty() && r.timezone.get(0).zone != null
                    ? r.timezone.get(0).zone : TimeZone.getDefault().getID();
            city.displayName = city.country == null || city.country.isEmpty()
                    ? city.name : city.name + ", " + city.country;
            cities.add(city);
        }
        return cities;
    }

    private static String first(List<_ApiResult_LocationSearch.Value> values) {
        return values == null || values.isEmpty() || values.get(0).value == null ? "" : values.get(0).value;
    }
}
