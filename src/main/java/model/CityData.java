/*
 * Holds one saved city as a plain data holder. All of its values are set by the single
 * constructor, and since every field is public and non-final, any of them can be changed
 * afterwards. No code here derives, checks or links one value to another.
 */
package model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One saved city as the weather data module keeps it: where it is, how it is named, its time
 * zone, its keys with each weather source, and its own settings.
 */
public class CityData {
    public int cityId;
    public int sort;
    public String locationName;
    public boolean locationNameByUser;
    /**
     * The list and the settings map use raw types, so nothing here fixes the type of what they
     * contain.
     */
    public ArrayList optionalLocationNames;
    public String cityName;
    public boolean isLocatedCity;
    public double timezoneGmtOffset;
    public String timezoneGmtId;
    public String adminName;
    public String countryName;
    public String countryId;
    public String regionName;
    public double latitude;
    public double longitude;
    public String cityKey;
    /**
     * There is one key for each weather source beside cityKey. Nothing here requires any of them
     * to be set or ties one key to another.
     */
    public String accuCityKey;
    public String worldWeatherOnlineCityKey;
    public String weatherBitCityKey;
    public String openWeatherCityKey;
    public String latLonCityKey;
    public HashMap settings;

    /**
     * The twenty-two parameters come in the same order as the fields, so a caller that swaps two
     * of the same type, such as two String keys, gets no error.
     */
    public CityData(int cityId, int sort, String locationName, boolean locationNameByUser,
            ArrayList optionalLocationNames, String cityName, boolean isLocatedCity,
            double timezoneGmtOffset, String timezoneGmtId, String adminName, String countryName,
            String countryId, String regionName, double latitude, double longitude, String cityKey,
            String accuCityKey, String worldWeatherOnlineCityKey, String weatherBitCityKey,
            String openWeatherCityKey, String latLonCityKey, HashMap settings) {
        // Every argument is stored as given, with no checks. optionalLocationNames and settings
        // are kept by reference, so later changes the caller makes to them show up here.
        this.cityId = cityId;
        this.sort = sort;
        this.locationName = locationName;
        this.locationNameByUser = locationNameByUser;
        this.optionalLocationNames = optionalLocationNames;
        this.cityName = cityName;
        this.isLocatedCity = isLocatedCity;
        this.timezoneGmtOffset = timezoneGmtOffset;
        this.timezoneGmtId = timezoneGmtId;
        this.adminName = adminName;
        this.countryName = countryName;
        this.countryId = countryId;
        this.regionName = regionName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityKey = cityKey;
        this.accuCityKey = accuCityKey;
        this.worldWeatherOnlineCityKey = worldWeatherOnlineCityKey;
        this.weatherBitCityKey = weatherBitCityKey;
        this.openWeatherCityKey = openWeatherCityKey;
        this.latLonCityKey = latLonCityKey;
        this.settings = settings;
    }
}
