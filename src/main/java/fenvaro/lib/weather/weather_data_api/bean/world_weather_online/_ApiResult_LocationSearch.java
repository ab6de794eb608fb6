/*
 * Mirrors the World Weather Online search answer, where text fields come wrapped as lists of
 * one-field Value objects, so a name is read through its list's entries.
 */
package fenvaro.lib.weather.weather_data_api.bean.world_weather_online;

import java.util.ArrayList;

/**
 * Answer of the /worldweatheronline/latlon and keyword city lookups (World Weather Online
 * search_api shape).
 */
public class _ApiResult_LocationSearch {
    public SearchApi search_api;

    public static class SearchApi {
        public ArrayList<Result> result;
    }

    public static class Result {
        public String key;
        public ArrayList<Value> areaName;
        public ArrayList<Value> country;
        public ArrayList<Value> region;
        /**
         * Coordinates arrive as strings and must be parsed before they can be used as numbers.
         */
        public String latitude;
        public String longitude;
        public ArrayList<Zone> timezone;
    }

    public static class Value {
        public String value;
    }

    public static class Zone {
        public String offset;
        public String zone;
    }
}
