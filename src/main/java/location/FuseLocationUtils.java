package location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.settings.DispatchAdapter;
import work.constraints.command.DispatchRunnable;

/**
 * Asks every location source at once and, when all have answered, hands the most accurate fix
 * (or the failure) to listener on the main thread.
 */
public final class FuseLocationUtils {
    public final LocationUtils[] sources = LocationUtils.values();
    public final HashMap<LocationUtils, Location> results = new HashMap<>();
    public final ArrayList<LocationUtils> failed = new ArrayList<>();
    public LocationResultListener listener;
    public boolean submitted;

    public final void start(Context context) {
        results.clear();
        failed.clear();
        submitted = false;
        for (LocationUtils source : sources) {
            source.locate(context, new DispatchAdapter(this, 0));
        }
    }

    /** Submits once every source has a fix or has failed. */
    public static void submitIfDone(FuseLocationUtils utils) {
        if (utils.submitted || utils.results.size() + utils.failed.size() < utils.sources.length) {
            return;
        }
        utils.submitted = true;
        LocationUtils best = null;
        Location location = null;
        for (Map.Entry<LocationUtils, Location> entry : utils.results.entrySet()) {
            if (location == null || entry.getValue().getAccuracy() < location.getAccuracy()) {
                best = entry.getKey();
                location = entry.getValue();
            }
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(location, 7, best, utils));
    }
}
