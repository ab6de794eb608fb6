package fenvaro.lib.weather.weather_data_api.bean.top_city;

import java.util.ArrayList;

/**
 * One city of the bundled city lists (raw top_city_list and japan_city_list). For the Japanese
 * list, index holds the path prefecture / city / ward used to build the selection tree.
 */
public class _JsonLocalTopCityBean {
    public String key;
    public String name;
    public String region;
    public String country;
    public String timeZone;
    public double lat;
    public double lon;
    /** Sort weight; lower comes first. */
    public int rank;
    public ArrayList<String> index;
}
