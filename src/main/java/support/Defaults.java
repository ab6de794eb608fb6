package support;

import java.util.TimeZone;

/** Defaults of the HTTP helpers: dates are in GMT. */
public final class Defaults {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT");

    private Defaults() {
    }
}
