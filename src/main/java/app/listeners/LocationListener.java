package app.listeners;

import android.location.Location;

/**
 * Hears the device's position while registered in weather.ListenerRegistry; UiTask kind 5 takes
 * it out of the registry again.
 */
public interface LocationListener {
    void onLocated(Location location);
}
