package com.fenvaro3.commons.moon.param;

/**
 * Parameters of a time result.
 */
public final class TimeResultParameter {

    /** The unit a computed time is rounded to. */
    public enum Unit {
        SECONDS,
        MINUTES,
        HOURS,
        DAYS
    }
}
