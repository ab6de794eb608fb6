/*
 * Each constant wraps one LocationManager provider and asks it for a single fix on the main
 * looper. Every outcome, fix or failure, reaches the LocatingListener together with the constant
 * that produced it. FuseLocationUtils takes values() as its sources and waits for that many
 * answers, so each constant added here is one more source it waits for.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/** A location source of FuseLocationUtils: one of the device's location providers. */
public enum LocationUtils {
    GPS(LocationManager.GPS_PROVIDER),
    NETWORK(LocationManager.NETWORK_PROVIDER);

    public final String provider;

    LocationUtils(String provider) {
        this.provider = provider;
    }

    /** Asks the provider for one fix; a disabled provider or a refused permission is a failure. */
    public final void locate(Context context, LocatingListener listener) {
        // A null LocationManager is reported as a failure, the same as a disabled provider.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (manager == null || !manager.isProviderEnabled(provider)) {
                listener.onLocatingFailed(this);
                return;
            }
            // requestSingleUpdate delivers at most one onLocationChanged. Passing the main looper
            // makes the listener run on the main thread.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocatingResult(LocationUtils.this, location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                    // A provider switched off while the request is waiting also reports a failure,
                    // so this source still answers.
                    listener.onLocatingFailed(LocationUtils.this);
                }
            }, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // A SecurityException (location permission missing) or an IllegalArgumentException
            // (provider unknown to the manager) is reported as a failure instead of being thrown.
            listener.onLocatingFailed(this);
        }
    }
}
