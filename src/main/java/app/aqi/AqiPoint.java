package app.aqi;

/** One air quality station on the map: its place, AQI (-1 when the station gives none) and texts. */
public final class AqiPoint {
    public double latitude;
    public double longitude;
    public double aqi = -1;
    public String title;
    public String snippet;
}
