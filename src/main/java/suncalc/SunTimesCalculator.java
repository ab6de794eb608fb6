/*
 * Samples the sun's altitude minus the wanted angle every ten minutes over a day, then narrows
 * each sign change by bisection. at and twilight set the place and angle before execute runs;
 * execute gathers the first rise, first set and highest sample into a SunTimesResult.
 */
package suncalc;

import com.fenvaro3.commons.moon.SunTimes;

import java.util.Calendar;
import java.util.Date;

import y9.EclipticCoordinates;
import y9.JulianDayCalculator;
import y9.MoonPositionMath;

/**
 * Finds, within the 24 hours from calendar, when the sun's altitude crosses angle upwards (rise)
 * and downwards (set), and when it culminates. The calendar and place are set by the caller.
 */
public final class SunTimesCalculator {
    /** The sun's apparent radius, in radians. */
    private static final double SUN_RADIUS = Math.toRadians(0.2666);
    /**
     * Ten minutes in milliseconds: a day is 144 steps, and the transit is only as exact as one
     * step.
     */
    private static final long STEP = 10 * 60 * 1000L;

    public double angle = SunTimes.Twilight.VISUAL.getAngleRad();
    public Double angularPosition = SunTimes.Twilight.VISUAL.getAngularPosition();
    public MoonPositionMath positionMath = MoonPositionMath.create();
    public Calendar calendar = Calendar.getInstance();
    public double latitude;
    public double longitude;

    public void at(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void twilight(SunTimes.Twilight twilight) {
        angle = twilight.getAngleRad();
        angularPosition = twilight.getAngularPosition();
    }

    /**
     * The calendar is cloned so the copy's day can change on its own, while positionMath is shared
     * by both.
     */
    public Object copy() {
        SunTimesCalculator copy = new SunTimesCalculator();
        copy.angle = angle;
        copy.angularPosition = angularPosition;
        copy.positionMath = positionMath;
        copy.calendar = (Calendar) calendar.clone();
        copy.latitude = latitude;
        copy.longitude = longitude;
        return copy;
    }

    /** Altitude above the wanted angle at a time; positive while the sun is above it. */
    private double above(long time) {
        Calendar at = (Calendar) calendar.clone();
        at.setTimeInMillis(time);
        JulianDayCalculator day = new JulianDayCalculator(at);
        EclipticCoordinates sun = MoonPositionMath.sunEquatorial(day);
        double altitude = positionMath.altitude(sun, day, Math.toRadians(latitude), Math.toRadians(longitude));
        // With no angular position, neither refraction nor the sun's radius is added, so the bare
        // altitude is compared with angle.
        if (angularPosition != null) {
            altitude += positionMath.refraction(altitude) + angularPosition * SUN_RADIUS;
        }
        return altitude - angle;
    }

    /**
     * Bisection needs from and to on opposite sides of the angle; when rising, a mid above the
     * angle means the crossing is earlier, so to moves in. A 600000 ms step falls below 1000 ms
     * after 10 rounds, well under the cap of 40.
     */
    private long crossing(long from, long to, boolean rising) {
        for (int i = 0; i < 40 && to - from > 1000L; i++) {
            long mid = (from + to) / 2;
            if ((above(mid) > 0) == rising) {
                to = mid;
            } else {
                from = mid;
            }
        }
        return (from + to) / 2;
    }

    public Object execute() {
        long start = calendar.getTimeInMillis();
        Date rise = null;
        Date set = null;
        long noon = start;
        double highest = -Double.MAX_VALUE;
        double previous = above(start);
        boolean up = previous > 0;
        boolean crossed = false;
        for (long t = start; t < start + 24 * 3600000L; t += STEP) {
            long next = t + STEP;
            double value = above(next);
            if (value > highest) {
                highest = value;
                noon = next;
            }
            // Only the first rise and first set in the window are kept; later crossings that day
            // are skipped.
            if (previous <= 0 && value > 0 && rise == null) {
                rise = new Date(crossing(t, next, true));
                crossed = true;
            } else if (previous > 0 && value <= 0 && set == null) {
                set = new Date(crossing(t, next, false));
                crossed = true;
            }
            previous = value;
        }
        // With no crossing, the state at start decides: above the angle gives alwaysUp, at or
        // below it gives alwaysDown.
        return new SunTimesResult(rise, set, new Date(noon), !crossed && up, !crossed && !up);
    }
}
