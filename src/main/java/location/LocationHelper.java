package location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.LocationRepository;

/**
 * Locates the device for the location city. Each request runs one PeriodicLocator; its status
 * goes to LocationRepository.locationLiveData (1 locating, 4 failed) and the fix to
 * LocationRepository, which saves the city there as the location city.
 */
public final class LocationHelper {
    public static PeriodicLocator locator;
    public static volatile int status = 0;
    public static Location lastLocation;
    /** The last update for the statistics (a LocationUpdate). */
    public static Object lastUpdate;
    public static boolean requestPending;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static final Runnable delayedStart = LocationHelper::startLocation;

    private LocationHelper() {
    }

    public static void setStatus(int newStatus) {
        status = newStatus;
        // On the main thread the value is set at once, so quick steps (0 then 1) are all seen.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LocationRepository.locationLiveData.setValue(newStatus);
        } else {
            LocationRepository.locationLiveData.postValue(newStatus);
        }
    }

    /** Starts a request unless one is running. */
    public static synchronized void startLocation() {
        Context context = BaseApplication.instance;
        if (context == null || locator != null) {
            return;
        }
        requestPending = true;
        setStatus(1);
        PeriodicLocator newLocator = new PeriodicLocator(context, new PeriodicLocator.Callback() {
            @Override
            public void onLocation(Location location) {
                locator = null;
                finishRequest();
                lastLocation = location;
                // The repository reports LOCATED (2), then SUCCESS (3) or FAILED (4).
                LocationRepository.onLocation(location);
            }

            @Override
            public void onFailure() {
                locator = null;
                finishRequest();
                setStatus(4);
            }
        });
        locator = newLocator;
        newLocator.start();
    }

    /** A fresh location for the location city, as when the user refreshes. */
    public static void update() {
        startLocation();
    }

    /** Starts a request after the delay in milliseconds. */
    public static void requestUpdate(long delayMs) {
        handler.removeCallbacks(delayedStart);
        handler.postDelayed(delayedStart, delayMs);
    }

    /** Runs a new request, stopping one that is running. */
    public static synchronized void refresh() {
        stopLocating();
        startLocation();
    }

    public static synchronized void stopLocating() {
        handler.removeCallbacks(delayedStart);
        PeriodicLocator running = locator;
        if (running != null) {
            running.stop();
            locator = null;
        }
        finishRequest();
    }

    /** Stops locating when a screen that asked for it goes away. */
    public static void release() {
        stopLocating();
    }

    public static void finishRequest() {
        requestPending = false;
    }
}
