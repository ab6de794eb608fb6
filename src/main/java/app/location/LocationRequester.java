/*
 * Gets a single location fix or a stop signal. start chooses a provider and registers
 * locationCallback, and the first fix, the timeout or a missing permission ends the request.
 * requesting is the shared flag that lets only one request run at a time and only one fix out of
 * it. Fixes and the timeout both run on the main looper.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.radar.map.UiTask;

/**
 * Asks the platform for one fix, on the network provider when it is on, else on GPS; the observer
 * hears the fix, or onStopped when no provider is on or none answers within timeoutMs (UiTask
 * action 7 stops the request).
 */
public final class LocationRequester implements LocationEvent {
    public final LocationManager locationClient;
    public final LocationObserver observer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by start for timeoutMs and removed by locationCallback when a fix comes first.
     */
    public final Runnable timeoutRunnable = new UiTask(this, 7);
    public final long timeoutMs;
    public boolean requesting;

    public final LocationListener locationCallback = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // With zero interval and distance, updates can arrive back to back; only the first one
            // that comes while requesting passes.
            if (!requesting) {
                return;
            }
            // Flag, timeout and registration are all cleared before the observer runs, so no later
            // fix or timeout reaches it again, and the observer may call start anew.
            requesting = false;
            handler.removeCallbacks(timeoutRunnable);
            locationClient.removeUpdates(this);
            if (observer != null) {
                observer.onLocation(LocationRequester.this, location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationRequester(Context context, LocationObserver observer, long timeoutMs) {
        this.locationClient = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.observer = observer;
        this.timeoutMs = timeoutMs;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        if (requesting) {
            return;
        }
        String provider = null;
        // Network is tried before GPS. With neither on, or with no location service, onStopped
        // comes at once and requesting stays false.
        if (locationClient != null) {
            if (locationClient.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationClient.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            if (observer != null) {
                observer.onStopped(this);
            }
            return;
        }
        requesting = true;
        try {
            locationClient.requestLocationUpdates(provider, 0L, 0f, locationCallback, Looper.getMainLooper());
            handler.postDelayed(timeoutRunnable, timeoutMs);
        } catch (SecurityException e) {
            // Without the location permission the request ends at once.
            timeoutRunnable.run();
        }
    }
}
