package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One location request through the platform's LocationManager: it takes a recent last-known fix
 * at once, else listens on the enabled providers until the first fix, and reports it or a failure
 * once.
 */
public final class PeriodicLocator implements LocationListener {
    /** Told the outcome of the request. */
    public interface Callback {
        void onLocation(Location location);

        void onFailure();
    }

    /** A last-known fix younger than this is used without waiting. */
    public static final long MAX_FIX_AGE_MS = 10 * 60 * 1000L;

    public final Context context;
    public final Callback callback;
    public boolean running;
    /** Set while a repeated request waits to run (UiTask action 6 clears it and requests). */
    public boolean pending;

    public PeriodicLocator(Context context, Callback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            callback.onFailure();
            return;
        }
        List<String> providers = new ArrayList<>();
        for (String name : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.isProviderEnabled(name)) {
                    providers.add(name);
                }
            } catch (Throwable ignored) {
                // A provider the device lacks is skipped.
            }
        }
        try {
            Location best = null;
            for (String name : providers) {
                Location last = manager.getLastKnownLocation(name);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null && System.currentTimeMillis() - best.getTime() < MAX_FIX_AGE_MS) {
                callback.onLocation(best);
                return;
            }
            if (providers.isEmpty()) {
                callback.onFailure();
                return;
            }
            running = true;
            for (String name : providers) {
                manager.requestLocationUpdates(name, 0L, 0f, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // The location permission was withdrawn.
            stop();
            callback.onFailure();
        }
    }

    /** Starts a request on locator unless one is running or waiting. */
    public static void requestLocation(PeriodicLocator locator) {
        if (locator.running || locator.pending) {
            return;
        }
        locator.start();
    }

    public void stop() {
        running = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!running) {
            return;
        }
        stop();
        callback.onLocation(location);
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
