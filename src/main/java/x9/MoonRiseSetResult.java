package x9;

import java.util.Date;

/**
 * Moon rise and set found in a search window; null where the moon does not cross the horizon.
 */
public final class MoonRiseSetResult {
    public final Date rise;
    public final Date set;

    public MoonRiseSetResult(Date rise, Date set) {
        this.rise = rise;
        this.set = set;
    }
}
