/*
 * Holds raw resource ids for the two bundled city lists that CityLookup opens.
 */
package fenvaro.lib.weather.weather_data;

public final class RawIds {
    private RawIds(){}
    public static int japan_city_list=0x7f120017;
    public static int top_city_list=0x7f120018;
}
