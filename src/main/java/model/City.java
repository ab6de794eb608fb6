package model;

/**
 * A city as a search or a location lookup gives it, before it is saved.
 */
public class City {
    /** Provider key of the city; "FAKE-lat,lon" when no lookup found it. */
    public String key;
    public String cityName;
    public String districtName;
    public String regionName;
    public String countryName;
    public String displayName;
    public String regionCode;
    public String timeZone;
    public double latitude;
    public double longitude;

    public City() {
    }

    /** Name shown in lists: the display name when there is one, else the city name. */
    public String getShowName() {
        return displayName != null && !displayName.isEmpty() ? displayName : cityName;
    }

    @Override
    public String toString() {
        return "City{" + key + ", " + cityName + ", " + regionName + ", " + countryName + "}";
    }
}
