package model;

/**
 * One earthquake of the USGS feed, as EarthquakeMapper builds it.
 */
public class Earthquake {
    public final String id;
    /** Time of the cached feed file this item was read from. */
    public final long updateTime;
    public final String title;
    /** Text shown in the expanded row; the feed's title. */
    public final String detail;
    public final double latitude;
    public final double longitude;
    /** Depth in km. */
    public final double depth;
    /** Event time in ms. */
    public final long time;
    public final double magnitude;
    /** Formatted magnitude with its type, e.g. "4.50mb". */
    public final String magnitudeText;
    /** Where it happened: the title without its magnitude part ("45 km E of Miyako, Japan"). */
    public final String snippet;
    /** String resource of the intensity description. */
    public final int intensityRes;
    public final int color;

    public Earthquake(String id, long updateTime, String title, double latitude, double longitude, double depth,
                      long time, double magnitude, String magnitudeText, int intensityRes, int color) {
        this.id = id;
        this.updateTime = updateTime;
        this.title = title;
        this.detail = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.depth = depth;
        this.time = time;
        this.magnitude = magnitude;
        this.magnitudeText = magnitudeText;
        int dash = title == null ? -1 : title.indexOf(" - ");
        this.snippet = dash < 0 ? title : title.substring(dash + 3);
        this.intensityRes = intensityRes;
        this.color = color;
    }

    /** Distance from the city to the epicentre, in metres. */
    public double distanceTo(CityInfo2 city) {
        double p1 = Math.toRadians(city.latitude);
        double p2 = Math.toRadians(latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(longitude - city.longitude);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Earthquake && id != null && id.equals(((Earthquake) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
