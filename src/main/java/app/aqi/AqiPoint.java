package app.aqi;

/**
 * One air quality station on the map: its place, AQI (-1 when the station gives none) and texts.
 * The fields keep the names the map code reads: title is the station's latitude and latitude its
 * longitude; snippet is the station's name, the marker's title.
 */
public final class AqiPoint {
    public double title;
    public double latitude;
    public double aqi = -1;
    public String snippet;
}
