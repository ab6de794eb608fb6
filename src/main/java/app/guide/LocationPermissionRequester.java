/*
 * Asks for location permission and starts a location fix. The first call on an instance subscribes
 * to LocationRepository's location LiveData for the activity's lifecycle. Each call then either
 * prompts for permission, or, when fine or coarse access is already granted, starts LocationHelper
 * and posts delayedRunnable to the main thread for 40 seconds later. The static firstRequest flag
 * is shared by all instances, so the early prompt in the first branch happens only once per loaded
 * class.
 */
package app.guide;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.view.LiveDataObserver;
import app.listeners.ObserverWrapper;
import callback.LocationResultCallback;
import app.weather.ui2.PermissionUtils;

import fenvaro.lib.weather.weather_data.LocationRepository;

import location.LocationHelper;

public final class LocationPermissionRequester {
    public static boolean firstRequest = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final androidx.activity.d_2 delayedRunnable = new androidx.activity.d_2(this, 13);

    public LocationResultCallback component;
    public boolean observing;

    public int retryCount;
    public long lastRequestTime;



    public void requestLocationPermission(LocationBaseActivity activity) {
        // observing stops repeated calls from adding a second observer.
        if (!observing) {
            LiveData liveData = LocationRepository.locationLiveData;
            LiveDataObserver observer = new LiveDataObserver(this, 14);
            liveData.observe(activity, new ObserverWrapper(observer, 3));
            observing = true;
        }

        String[] permissions = {
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
        };

        // On the first request with fine access missing, prompt with request code 1000 even if
        // coarse access is already granted.
        if (firstRequest && PermissionUtils.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            firstRequest = false;
            PermissionUtils.requestPermissions(activity, permissions, 1000);
        } else if (PermissionUtils.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED ||
                PermissionUtils.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            LocationHelper.startLocation();
            handler.postDelayed(delayedRunnable, 40000);
        } else {
            PermissionUtils.requestPermissions(activity, permissions, 1000);
        }
    }
}
