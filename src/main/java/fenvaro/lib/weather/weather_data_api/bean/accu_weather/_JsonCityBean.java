/*
 * Holds one AccuWeather location as a Gson data bean. Each @SerializedName ties a capitalized JSON
 * key to a lower-camel field, and the nested types take the country and administrative area, time
 * zone and position objects.
 */
package fenvaro.lib.weather.weather_data_api.bean.accu_weather;

import com.google.gson.annotations.SerializedName;

/**
 * One city of the /accuweather/search answer (AccuWeather location shape).
 */
public class _JsonCityBean {
    @SerializedName("Key")
    public String key;
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("EnglishName")
    public String englishName;
    @SerializedName("Country")
    public Area country;
    @SerializedName("AdministrativeArea")
    public Area administrativeArea;
    @SerializedName("TimeZone")
    public Zone timeZone;
    @SerializedName("GeoPosition")
    public GeoPosition geoPosition;

    /**
     * Country and administrative area share this type, since both come as an ID plus a localized
     * name.
     */
    public static class Area {
        @SerializedName("ID")
        public String id;
        @SerializedName("LocalizedName")
        public String localizedName;
    }

    public static class Zone {
        @SerializedName("Name")
        public String name;
    }

    public static class GeoPosition {
        @SerializedName("Latitude")
        public double latitude;
        @SerializedName("Longitude")
        public double longitude;
    }
}
