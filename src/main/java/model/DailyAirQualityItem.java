package model;

/**
 * Air quality of one day: index and particle figures.
 */
public class DailyAirQualityItem {
    /** Start of the day, ms. */
    public long time;
    public double aqi;
    public double pm25;
    public double pm10;

    public DailyAirQualityItem() {
    }

    public DailyAirQualityItem(long time, double aqi, double pm25, double pm10) {
        this.time = time;
        this.aqi = aqi;
        this.pm25 = pm25;
        this.pm10 = pm10;
    }
}
