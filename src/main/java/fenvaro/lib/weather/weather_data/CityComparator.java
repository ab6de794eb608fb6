package fenvaro.lib.weather.weather_data;

import java.util.Comparator;

import model.City;

/** Orders cities by country, then region, then name (nulls first). */
final class CityComparator implements Comparator<City> {
    @Override
    public int compare(City a, City b) {
        int c = compareText(a.countryName, b.countryName);
        if (c == 0) c = compareText(a.regionName, b.regionName);
        if (c == 0) c = compareText(a.cityName, b.cityName);
        return c;
    }

    private static int compareText(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return a.compareToIgnoreCase(b);
    }
}
