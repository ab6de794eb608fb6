package app.location;

import android.location.Location;

/**
 * Hears from a location source (LocationEvent): a fix, or that the source has stopped.
 */
public interface LocationObserver {
    void onStopped(LocationEvent source);

    void onLocation(LocationEvent source, Location location);
}
