package suncalc;

import java.util.Date;

/**
 * Sun times of one day: rise and set (null when the altitude is not crossed), the transit, and
 * whether the sun stays above or below the altitude all day.
 */
public final class SunTimesResult {
    public final Date rise;
    public final Date set;
    public final Date noon;
    public final boolean alwaysUp;
    public final boolean alwaysDown;

    public SunTimesResult(Date rise, Date set, Date noon, boolean alwaysUp, boolean alwaysDown) {
        this.rise = rise;
        this.set = set;
        this.noon = noon;
        this.alwaysUp = alwaysUp;
        this.alwaysDown = alwaysDown;
    }

    public Date getRise() {
        return rise;
    }

    public Date getSet() {
        return set;
    }
}
