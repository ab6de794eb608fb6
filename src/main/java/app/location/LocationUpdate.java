package app.location;

import android.location.Location;

/** One fix as the statistics keep it: the location and when it arrived. */
public final class LocationUpdate {
    public final Location location;
    public final long time;

    public LocationUpdate(Location location) {
        this.location = location;
        this.time = System.currentTimeMillis();
    }
}
