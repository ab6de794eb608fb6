package model;

/**
 * One hour of a city's forecast; the first hour not yet past is the current weather. Metric units:
 * °C, and see DetailItem for the other figures.
 */
public class HourlyWeather extends DetailHolder {
    public int cityId;
    /** Start of the hour, ms. */
    public long time;
    /** Condition code (OpenWeather condition ids: 2xx thunder, 3xx drizzle, 5xx rain, 6xx snow, 7xx mist, 800 clear, 80x clouds). */
    public int weatherCode;
    public boolean isDayTime;
    public double temperature;
    public double feelsLike;
    /** Precipitation probability, 0..100. */
    public double precipProbability;
    public String description;
    /** Provider icon code, e.g. "10d". */
    public String iconCode;
    /** Drawable of the hour's weather. */
    public int iconRes;
}
