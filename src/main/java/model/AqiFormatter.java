package model;

import android.content.Context;

import fenvaro.lib.weather.weather_data.DrawableIds;
import fenvaro.lib.weather.weather_data.WeatherDataConfig;
import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Air quality of a city: the current index (US EPA scale) and pollutants (µg/m³, CO in mg/m³), the
 * daily index and particle forecasts; and the scale's levels, colours and names.
 *
 * Severity levels 0 (good) to 5 (hazardous) follow the EPA breakpoints of the index, of PM2.5 or
 * of PM10 (display mode 0, 1, 2). Each level has a colour; a missing (negative) value is grey. The
 * RES_LEVEL_n strings name the colours: 1 green, 6 yellow, 7 orange, 5 red, 4 purple, 2 maroon,
 * 3 grey (no data).
 */
public class AqiFormatter {
    public static final int COLOR_GOOD = 0xff1bd49c;
    public static final int COLOR_MODERATE = 0xfff7cd4a;
    public static final int COLOR_SENSITIVE = 0xfff89832;
    public static final int COLOR_UNHEALTHY = 0xffea4545;
    public static final int COLOR_VERY_UNHEALTHY = 0xffda347e;
    public static final int COLOR_HAZARDOUS = 0xff9b2949;
    public static final int COLOR_NONE = 0xffbcbcbc;

    public static final int RES_LEVEL_1 = WeatherDataStringIds.co_air_level_1;
    public static final int RES_LEVEL_6 = WeatherDataStringIds.co_air_level_2;
    public static final int RES_LEVEL_7 = WeatherDataStringIds.co_air_level_3;
    public static final int RES_LEVEL_5 = WeatherDataStringIds.co_air_level_4;
    public static final int RES_LEVEL_4 = WeatherDataStringIds.co_air_level_5;
    public static final int RES_LEVEL_2 = WeatherDataStringIds.co_air_level_6;
    public static final int RES_LEVEL_3 = WeatherDataStringIds.Wech_aqi_no_data;

    /** String resources of the levels' advice, good to hazardous. */
    private static final int[] ADVICE = {WeatherDataStringIds.co_air_detail_good, WeatherDataStringIds.co_air_detail_moderate,
            WeatherDataStringIds.co_air_detail_unhealthy_to_sensitive_people, WeatherDataStringIds.co_air_detail_unhealthy,
            WeatherDataStringIds.co_air_detail_very_unhealthy, WeatherDataStringIds.co_air_detail_hazardous};

    /** Upper bounds of levels 0..4 for the index, PM2.5 and PM10. */
    private static final double[][] BREAKPOINTS = {
            {50, 100, 150, 200, 300},
            {12, 35.4, 55.4, 150.4, 250.4},
            {54, 154, 254, 354, 424},
    };

    public double aqi;
    public double pm25;
    public double pm10;
    public double o3;
    public double no2;
    public double so2;
    public double co;
    /** Name of the level, e.g. "Good". */
    public String categoryName;
    public String advice;
    /** String resource of the level name: co_air_level_1 .. co_air_level_6. */
    public int levelNameRes;
    public final ArrayList<DailyAirQualityItem> dailyAqi = new ArrayList<>();
    public final ArrayList<DailyAirQualityItem> dailyPm25 = new ArrayList<>();
    public final ArrayList<DailyAirQualityItem> dailyPm10 = new ArrayList<>();

    /** Severity level 0..5 of a value in display mode 0 (index), 1 (PM2.5) or 2 (PM10). */
    public static int getLevel(int mode, double value) {
        double[] bounds = BREAKPOINTS[mode >= 0 && mode < BREAKPOINTS.length ? mode : 0];
        int level = 0;
        while (level < bounds.length && value > bounds[level]) {
            level++;
        }
        return level;
    }

    /** String resource of the level name of an index (co_air_level_1 .. 6). */
    public static int getLevelNameRes(double aqi) {
        return WeatherDataStringIds.co_air_level_1 + getLevel(0, aqi);
    }

    /** The level name of an index in the app's language. */
    public static String getLevelName(double aqi) {
        Context context = WeatherDataConfig.context;
        return context == null ? String.valueOf(getLevel(0, aqi) + 1) : context.getString(getLevelNameRes(aqi));
    }

    /** Icon of an air quality station marker. */
    public static int getIconRes(double aqi) {
        return DrawableIds.ic_data_057_air_quality_index;
    }

    /** The colours of the levels, good to worst, then grey for no data. */
    public static final int[] LEVEL_COLORS = {-14953316, -537270, -485326, -1424059, -2476930, -6608567, -4408132};

    /**
     * Colour of a value on the scale of mode: 2 PM2.5 (µg/m³), 6 PM10 (µg/m³), any other the
     * index.
     */
    public static int getLevelColor(int mode, double value) {
        if (value < 0) {
            return COLOR_NONE;
        }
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
        return LEVEL_COLORS[Math.min(level, 5)];
    }

    /** Tint of a pollutant's icon: the colour of its value on the index scale. */
    public static int getTint(double value) {
        return getLevelColor(0, value);
    }

    /** A figure as shown: rounded to a whole number, "--" when missing (negative). */
    public static String format(double value) {
        return value < 0 ? "--" : String.format(Locale.US, "%d", Math.round(value));
    }

    /** Sets the index, its level name resource, and the level name and advice when the app is there. */
    public void setAqi(double aqi) {
        this.aqi = aqi;
        this.levelNameRes = getLevelNameRes(aqi);
        if (WeatherDataConfig.context != null) {
            this.categoryName = getLevelName(aqi);
            this.advice = WeatherDataConfig.context.getString(ADVICE[getLevel(0, aqi)]);
        }
    }
}
