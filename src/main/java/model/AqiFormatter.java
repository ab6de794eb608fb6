package model;

import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Air quality of a city: the current index (US EPA scale) and pollutants (µg/m³, CO in mg/m³), the
 * daily index and particle forecasts, and the level (1 good .. 6 hazardous) with its name.
 */
public class AqiFormatter {
    public double aqi;
    public double pm25;
    public double pm10;
    public double o3;
    public double no2;
    public double so2;
    public double co;
    /** Level name, e.g. "Good" (resolved by whoever fills the model). */
    public String categoryName;
    public String advice;
    /** String resource of the level name: co_air_level_1 .. co_air_level_6. */
    public int levelNameRes;
    public final ArrayList<DailyAirQualityItem> dailyAqi = new ArrayList<>();
    public final ArrayList<DailyAirQualityItem> dailyPm25 = new ArrayList<>();
    public final ArrayList<DailyAirQualityItem> dailyPm10 = new ArrayList<>();

    /** EPA level of an index: 1 (0-50) .. 6 (301 and above). */
    public static int getLevel(double aqi) {
        if (aqi <= 50) return 1;
        if (aqi <= 100) return 2;
        if (aqi <= 150) return 3;
        if (aqi <= 200) return 4;
        if (aqi <= 300) return 5;
        return 6;
    }

    /** String resource of the level name of an index (the ids are consecutive). */
    public static int getLevelName(double aqi) {
        return WeatherDataStringIds.co_air_level_1 + getLevel(aqi) - 1;
    }

    /** The colours of the levels, good to worst. */
    public static final int[] LEVEL_COLORS = {-14953316, -6608567, -4408132, -2476930, -1424059, -537270, -485326};

    /**
     * Colour of a value on the scale of mode: 2 PM2.5 (µg/m³), 6 PM10 (µg/m³), any other the
     * index.
     */
    public static int getLevelColor(int mode, double value) {
        double[] limits;
        if (mode == 2) {
            limits = new double[]{12, 35.4, 55.4, 150.4, 250.4, 350.4};
        } else if (mode == 6) {
            limits = new double[]{54, 154, 254, 354, 424, 504};
        } else {
            limits = new double[]{50, 100, 150, 200, 300, 400};
        }
        int level = 0;
        while (level < limits.length && value > limits[level]) {
            level++;
        }
        return LEVEL_COLORS[level];
    }

    /** Tint of a pollutant's icon: the colour of its value on the index scale. */
    public static int getTint(double value) {
        return getLevelColor(0, value);
    }

    /** A figure as shown: rounded to a whole number, "--" when missing (negative). */
    public static String format(double value) {
        return value < 0 ? "--" : String.format(Locale.US, "%d", Math.round(value));
    }

    /** Sets the index and its level name resource. */
    public void setAqi(double aqi) {
        this.aqi = aqi;
        this.levelNameRes = getLevelName(aqi);
    }
}
