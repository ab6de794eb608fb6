/*
 * Runs a location request for a PermissionBaseActivity. It subscribes once to the repository's
 * location LiveData, then either asks for location permission, reports a missing network, or
 * starts locating. Locating runs under a 40-second timeout that stops it and sets status 4.
 */
package app.dialog2;

import android.os.Handler;

import location.LocationHelper;

import app.binding.util.CursorUtil;
import com.fenvaro.weather.R;
import app.screen.SwitchObserver;
import app.support.WeatherUtils;
import app.weather.permission.PermissionBaseActivity;
import app.weather.ui2.PermissionUtils;

import fenvaro.lib.weather.weather_data.LocationRepository;

public final class LocationPermissionHelper {
    public boolean requested = false;
    /**
     * This field is static, so the first-request state is shared by every helper in the process.
     */
    public static boolean firstRequest = true;
    public final Handler handler = new Handler();
    public long requestStartTime = 0L;
    public final PermissionBaseActivity activity;

    public LocationPermissionHelper(PermissionBaseActivity activity) {
        this.activity = activity;
    }
    /** After 40 s without a fix, locating stops and is reported as failed (status 4). */
    public final Runnable timeoutRunnable = () -> {
        LocationHelper.stopLocating();
        LocationHelper.setStatus(4);
    };

    public final void requestLocation(PermissionBaseActivity activity) {
        if (!this.requested) {
            // The observer is attached once per helper; the requested flag keeps later calls from
            // adding duplicates.
            LocationRepository.locationLiveData.observe(activity, new SwitchObserver(this, 3));
            this.requested = true;
        }

        String[] perms = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

        // On the process's first call, a nonzero check for fine location alone triggers the
        // request. Later calls request again only when both checks are nonzero. Request code 1000
        // tags the result.
        if (firstRequest && PermissionUtils.checkPermission(activity, perms[0]) != 0) {
            firstRequest = false;
            PermissionUtils.requestPermissions(activity, perms, 1000);
        } else if (PermissionUtils.checkPermission(activity, perms[0]) != 0 && PermissionUtils.checkPermission(activity, perms[1]) != 0) {
            PermissionUtils.requestPermissions(activity, perms, 1000);
        } else if (!WeatherUtils.isConnectedToNetwork(activity)) {
            WeatherUtils.showToastResource(activity, R.string.lc_network_connection_error);
        } else {
            CursorUtil.prepare(activity);
            // Removing any pending timeout first restarts the 40 s window instead of queuing a
            // second timeout.
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 40000L);
        }
    }
}
