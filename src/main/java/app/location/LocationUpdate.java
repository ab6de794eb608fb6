package app.location;

import android.location.Location;

/**
 * The last location fix and when it was received (ms).
 */
public final class LocationUpdate {
    public final Location location;
    public final long time;

    public LocationUpdate(Location location) {
        this.location = location;
        this.time = System.currentTimeMillis();
    }
}
