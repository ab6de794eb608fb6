/*
 * Collects location fixes from every enabled provider for a fixed time. start registers this
 * object on each provider and posts endRunnable for durationMs. Each fix reaches the observer
 * while scanning is true, and stop clears the flag, the timer and every registration.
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
 * Listens on every enabled provider for durationMs, passing each fix to the observer; then
 * (UiTask action 8) it stops and the observer hears onStopped.
 */
public final class LocationScanner implements LocationEvent, LocationListener {
    public final LocationManager locationManager;
    public final LocationObserver observer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable endRunnable = new UiTask(this, 8);
    public final long durationMs;
    public boolean scanning;

    public LocationScanner(Context context, LocationObserver observer, long durationMs) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.observer = observer;
        this.durationMs = durationMs;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        // Without a location service, start does nothing, and the observer hears neither a fix nor
        // onStopped.
        if (scanning || locationManager == null) {
            return;
        }
        scanning = true;
        try {
            // With no enabled provider nothing is registered, yet the timer is still posted, so
            // the scan just ends after durationMs.
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // Without the location permission the scan ends at once.
            endRunnable.run();
            return;
        }
        handler.postDelayed(endRunnable, durationMs);
    }

    /**
     * removeUpdates drops this listener from all providers in one call. Because the flag is
     * cleared first, a fix still queued is dropped by onLocationChanged, and calling stop twice
     * does no harm.
     */
    public void stop() {
        scanning = false;
        handler.removeCallbacks(endRunnable);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (scanning && observer != null) {
            observer.onLocation(this, location);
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
}
