package de;

import java.util.TimeZone;

/**
 * Merged small source objects told apart by type (3 the weather data API's source, 26 the UI
 * helper's, 6 the moon phase screen's), with the moon phase helpers.
 */
public final class EarthquakeSource {
    /** Length of a synodic month in days. */
    public static final double SYNODIC_MONTH = 29.530588853;

    public final int type;

    public EarthquakeSource(int type) {
        this.type = type;
    }

    /** A UTC time in milliseconds as the wall-clock time of the zone, in milliseconds. */
    public static long toLocalTime(long utcMillis, TimeZone timeZone) {
        if (timeZone == null) {
            return utcMillis;
        }
        return utcMillis + timeZone.getOffset(utcMillis);
    }

    /** Which of the eight moon phases (0 new moon to 7 waning crescent) a moon age in days is. */
    public static int phaseIndexOf(double moonAge) {
        double age = moonAge % SYNODIC_MONTH;
        if (age < 0) {
            age += SYNODIC_MONTH;
        }
        int index = (int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5);
        return index % 8;
    }
}
