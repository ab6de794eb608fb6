package de;

import java.util.Calendar;
import java.util.TimeZone;

import y9.JulianDayCalculator;

/**
 * A source object whose use is picked by action. Action 6 is the moon calculator: the moon's age
 * in days since the last new moon, counted from 1, and its phase index.
 */
public final class EarthquakeSource {
    /** Mean length of a lunation in days. */
    public static final double SYNODIC_MONTH = 29.530588853;

    public final int action;

    public EarthquakeSource(int action) {
        this.action = action;
    }

    /**
     * The instant itself: the callers read it in zone (the moon screen's formats and calendars are
     * set to the city's zone), so shifting it would count the zone's offset twice.
     */
    public static long toLocalTime(long time, TimeZone zone) {
        return time;
    }

    public static long convertTime(long time, TimeZone zone) {
        return toLocalTime(time, zone);
    }

    /** Moon age at an instant: 1 at new moon, about 15.8 at full moon, below 30.6. */
    public double getPhaseValue(long time, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone == null ? TimeZone.getDefault() : zone);
        calendar.setTimeInMillis(time);
        double days = new JulianDayCalculator(calendar).days;
        double sun = 280.460 + 0.9856474 * days;
        double sunAnomaly = Math.toRadians(357.528 + 0.9856003 * days);
        sun += 1.915 * Math.sin(sunAnomaly) + 0.020 * Math.sin(2 * sunAnomaly);
        double moonAnomaly = Math.toRadians(134.963 + 13.064993 * days);
        double moon = 218.316 + 13.176396 * days + 6.289 * Math.sin(moonAnomaly);
        double elongation = ((moon - sun) % 360.0 + 360.0) % 360.0;
        return 1.0 + elongation / 360.0 * SYNODIC_MONTH;
    }

    /** Whole moon age of the local day that holds time, taken at its noon. */
    public int computeMoonAge(long time, TimeZone zone) {
        Calendar calendar = Calendar.getInstance(zone == null ? TimeZone.getDefault() : zone);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return (int) Math.floor(getPhaseValue(calendar.getTimeInMillis(), zone));
    }

    /** Day of the lunar month, 1 to 30. */
    public int getDayOfMonth(long time, TimeZone zone) {
        return computeMoonAge(time, zone);
    }

    /** Phase index of the moon at an instant. */
    public int phaseAt(long time, TimeZone zone) {
        return getPhaseIndex(getPhaseValue(time, zone));
    }

    /** Phase index 1 to 8 (new, waxing crescent, first quarter, ..., waning crescent) of an age. */
    public static int phaseIndexOf(int age) {
        return getPhaseIndex(age);
    }

    public static int getPhaseIndex(double age) {
        if (age < 2 || age >= 30) {
            return 1;
        } else if (age < 7) {
            return 2;
        } else if (age < 9) {
            return 3;
        } else if (age < 15) {
            return 4;
        } else if (age < 17) {
            return 5;
        } else if (age < 22) {
            return 6;
        } else if (age < 24) {
            return 7;
        }
        return 8;
    }

    /**
     * Day of the lunar month at an instant, 1 to 30 (the moon screen's next-full-moon step probes
     * for day 15).
     */
    public int getPhaseIndex(long time, TimeZone zone) {
        return getDayOfMonth(time, zone);
    }
}
