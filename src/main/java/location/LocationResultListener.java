package location;

import android.location.Location;

/** Hears how a FuseLocationUtils run ends, on the main thread. */
public interface LocationResultListener {
    void onLocationFailed(FuseLocationUtils utils);

    void onLocationResult(FuseLocationUtils utils, Location location);
}
