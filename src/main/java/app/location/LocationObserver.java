package app.location;

import android.location.Location;

/** Hears what a LocationEvent source reports. */
public interface LocationObserver {
    /** The source stopped (timed out, scan over or no provider) without a further fix. */
    void onStopped(LocationEvent e);

    /** The source found the device at location. */
    void onLocation(LocationEvent e, Location location);
}
