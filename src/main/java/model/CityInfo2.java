package model;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * A saved city, one row of the city list. The location city (isLocation) follows the device
 * position and is always first.
 */
public class CityInfo2 {
    /** Row id, unique among saved cities. */
    public int id;
    /** Position in the list; lower first. */
    public int sortId;
    public boolean isLocation;
    public String cityKey;
    /** Name shown for the city; the user may rename it. */
    public String name;
    public String cityName;
    public String regionName;
    public String regionCode;
    public String countryName;
    public TimeZone timeZone;
    public double latitude;
    public double longitude;
    /** For the location city: the cities found around the located position, to choose from. */
    public boolean hasLocationCities;
    public ArrayList<City> locationCities;

    public CityInfo2() {
    }

    public CityInfo2(City city) {
        this.cityKey = city.cityKey;
        this.cityName = city.name;
        this.name = city.name;
        this.regionName = city.region;
        this.regionCode = city.regionKey;
        this.countryName = city.country;
        this.timeZone = TimeZone.getTimeZone(city.timeZone == null ? TimeZone.getDefault().getID() : city.timeZone);
        this.latitude = city.latitude;
        this.longitude = city.longitude;
    }

    /** The location city's candidates (empty when there are none). */
    public ArrayList<City> getCityList() {
        return locationCities != null ? locationCities : new ArrayList<>();
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    /** True for a city that no provider lookup found ("FAKE-..." key). */
    public boolean isFake() {
        return cityKey == null || cityKey.startsWith("FAKE-");
    }

    @Override
    public String toString() {
        return "CityInfo2{" + id + ", " + name + ", " + cityKey + (isLocation ? ", location" : "") + "}";
    }
}
