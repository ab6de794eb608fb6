package model;

/**
 * A city as a search or a location lookup gives it, before it is saved.
 */
public class City {
    /** Provider key of the city; "FAKE-lat,lon" when no lookup found it. */
    public String cityKey;
    public String name;
    /** English name, when the provider gives one. */
    public String englishName;
    /** District or area below the city (may be empty). */
    public String area;
    public String region;
    /** Provider id of the region (administrative area). */
    public String regionKey;
    public String country;
    public String displayName;
    /** Lower-case name without spaces, for filtering a bundled list as the user types. */
    public String searchKey;
    public String timeZone;
    public double latitude;
    public double longitude;

    public City() {
    }

    /** Name shown in lists: the display name when there is one, else the city name. */
    public String getShowName() {
        return displayName != null && !displayName.isEmpty() ? displayName : name;
    }

    @Override
    public String toString() {
        return "City{" + cityKey + ", " + name + ", " + region + ", " + country + "}";
    }
}
