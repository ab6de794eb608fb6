package app.binding.util;

import model.DetailItem;
import model.HourlyWeather;

/**
 * Reads the figures of an hour (its DetailItems, kept as text) as numbers.
 */
public final class HourlyFields {
    private HourlyFields() {
    }

    /**
     * The figure of this DetailItem type, or null when the hour has none or it is not a number.
     */
    public static Float getValue(HourlyWeather hourly, int type) {
        DetailItem item = hourly.getDetail(type);
        if (item == null || item.value == null) {
            return null;
        }
        try {
            return Float.parseFloat(item.value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double valueOrMinusOne(HourlyWeather hourly, int type) {
        Float value = getValue(hourly, type);
        return value == null ? -1.0 : value;
    }

    /**
     * Precipitation in mm: the total, or the rain when no total is given; -1 when neither is.
     */
    public static double getPrecipitation(HourlyWeather hourly) {
        double total = valueOrMinusOne(hourly, DetailItem.TOTAL_PRECIP);
        return total >= 0 ? total : valueOrMinusOne(hourly, DetailItem.RAIN);
    }

    /** Wind speed in km/h, or -1. */
    public static double getWindSpeed(HourlyWeather hourly) {
        return valueOrMinusOne(hourly, DetailItem.WIND_SPEED);
    }

    /** Visibility in km, or -1. */
    public static double getVisibility(HourlyWeather hourly) {
        return valueOrMinusOne(hourly, DetailItem.VISIBILITY);
    }
}
