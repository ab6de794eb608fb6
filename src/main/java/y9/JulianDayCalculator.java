package y9;

import java.util.Calendar;

/**
 * The moment of a calendar as days since the J2000.0 epoch, with the sidereal time there.
 */
public final class JulianDayCalculator {
    private static final double J2000_MILLIS = 946728000000.0;
    private static final double DAY_MILLIS = 86400000.0;

    public final Calendar calendar;
    public final double days;

    public JulianDayCalculator(Calendar calendar) {
        this.calendar = calendar;
        this.days = (calendar.getTimeInMillis() - J2000_MILLIS) / DAY_MILLIS;
    }

    /** The same place in time, moved by the given hours. */
    public JulianDayCalculator atHours(double hours) {
        Calendar moved = (Calendar) calendar.clone();
        moved.setTimeInMillis(calendar.getTimeInMillis() + Math.round(hours * 3600000.0));
        return new JulianDayCalculator(moved);
    }

    /** Greenwich mean sidereal time, in radians. */
    public double siderealTime() {
        return Math.toRadians(280.16 + 360.9856235 * days);
    }
}
