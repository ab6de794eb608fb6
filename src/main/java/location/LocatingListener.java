package location;

import android.location.Location;

/** Hears one location source of a FuseLocationUtils run: its fix, or that it found none. */
public interface LocatingListener {
    void onLocatingFailed(LocationUtils source);

    void onLocatingResult(LocationUtils source, Location location);
}
