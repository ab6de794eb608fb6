package model;

/**
 * One day of a city's forecast. Metric units: °C, and see DetailItem for the other figures.
 */
public class DailyForecast extends DetailHolder {
    public int cityId;
    /** Start of the day in the city's time zone, ms. */
    public long time;
    public long sunriseMillis;
    public long sunsetMillis;
    /** ms; 0 when the moon does not rise or set that day. */
    public long moonrise;
    public long moonset;
    /** Hours of daylight. */
    public double daylightValue;
    /** 0 new moon, 0.25 first quarter, 0.5 full moon, 0.75 last quarter. */
    public double moonPhase;
    public double minTemp;
    public double maxTemp;
    public int dayWeatherCode;
    public int nightWeatherCode;
    public String dayDesc;
    public String nightDesc;
    public String longDesc;
    public String nightLongDesc;
    /** 0..100 */
    public double dayPrecipProbability;
    public double nightPrecipProbability;
}
