/*
 * compare moves on to the next field only on a tie. compareText sorts null before any text and
 * ignores case, so "japan" and "Japan" tie and region decides.
 */
package fenvaro.lib.weather.weather_data;

import java.util.Comparator;

import model.City;

/** Orders cities by country, then region, then name (nulls first). */
final class CityComparator implements Comparator<City> {
    @Override
    public int compare(City a, City b) {
        int c = compareText(a.country, b.country);
        if (c == 0) c = compareText(a.region, b.region);
        if (c == 0) c = compareText(a.name, b.name);
        return c;
    }

    private static int compareText(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        return a.compareToIgnoreCase(b);
    }
}
