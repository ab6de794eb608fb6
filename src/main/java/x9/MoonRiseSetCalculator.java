/*
 * Finds the first rise and the first set of the moon's upper limb in the 24 hours after calendar's
 * moment: the apparent altitude is sampled every STEP, and the step where its sign changes is
 * bisected. setLocation takes degrees, which are converted to radians only inside altitude. A kind
 * of crossing that is not seen leaves its result null.
 */
package x9;

import java.util.Calendar;
import java.util.Date;

import y9.EclipticCoordinates;
import y9.JulianDayCalculator;
import y9.MoonPositionMath;

/**
 * Finds when the moon's upper limb rises above and sets below the horizon within the 24 hours
 * from calendar, seen from the place set by setLocation, with parallax and refraction counted.
 */
public final class MoonRiseSetCalculator {
    private static final long STEP = 10 * 60 * 1000L;
    private static final double EARTH_RADIUS_KM = 6378.14;
    private static final double MOON_RADIUS_KM = 1737.1;

    public MoonPositionMath moonMath = MoonPositionMath.create();
    public Calendar calendar = Calendar.getInstance();
    public double latitude;
    public double longitude;

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Apparent altitude of the upper limb in radians; positive while the moon is up. */
    private double altitude(long time) {
        // Cloning keeps calendar's own time unchanged while each sample moves the copy to its
        // instant.
        Calendar at = (Calendar) calendar.clone();
        at.setTimeInMillis(time);
        JulianDayCalculator day = new JulianDayCalculator(at);
        EclipticCoordinates moon = MoonPositionMath.moonEquatorial(day);
        double geocentric = moonMath.altitude(moon, day, Math.toRadians(latitude), Math.toRadians(longitude));
        // At 385001 km, asin(6378.14 / 385001) is about 0.0166 rad (0.95°), and all of it applies
        // at the horizon, where the cosine is 1.
        double parallax = Math.asin(EARTH_RADIUS_KM / moon.distance()) * Math.cos(geocentric);
        double topocentric = geocentric - parallax;
        // Adding the angular radius, about 0.0045 rad, makes zero the moment the top edge reaches
        // the horizon.
        return topocentric + moonMath.refraction(topocentric) + Math.asin(MOON_RADIUS_KM / moon.distance());
    }

    /**
     * Needs opposite signs at from and to. Halving 600000 ms ten times leaves 586 ms, so each
     * search costs ten altitude evaluations.
     */
    private long crossing(long from, long to, boolean rising) {
        while (to - from > 1000L) {
            long mid = (from + to) / 2;
            if ((altitude(mid) > 0) == rising) {
                to = mid;
            } else {
                from = mid;
            }
        }
        return (from + to) / 2;
    }

    public Object compute() {
        long start = calendar.getTimeInMillis();
        Date rise = null;
        Date set = null;
        double previous = altitude(start);
        // There are 144 steps, and the last ends exactly 24 hours after start. previous carries
        // each end altitude over, so only one new altitude is computed per step.
        for (long t = start; t < start + 24 * 3600000L; t += STEP) {
            double value = altitude(t + STEP);
            // An altitude of exactly zero counts as below the horizon. The null checks keep only
            // the first rise and the first set.
            if (previous <= 0 && value > 0 && rise == null) {
                rise = new Date(crossing(t, t + STEP, true));
            } else if (previous > 0 && value <= 0 && set == null) {
                set = new Date(crossing(t, t + STEP, false));
            }
            previous = value;
        }
        return new MoonRiseSetResult(rise, set);
    }
}
