package model;

import java.util.ArrayList;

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
    /** The forecast hours that fall on this day, in order. */
    public ArrayList<HourlyWeather> hourlyItems = new ArrayList<>();
    /** The day has figures (see DetailItem) to show in its details section. */
    public boolean showDetails;
    /** When the day part ends (sunset), ms; after it the night's weather applies. */
    public long dayEndTime;
    /** Drawable of the day's weather. */
    public int iconRes;
}
