/*
 * Shows the selected city on a small Google map with gestures turned off. The constructor wires
 * the reset and fullscreen buttons, requests the map asynchronously on the main thread, and binds
 * the map view to the lifecycle once. MapReadyCallback later fills map and mapController;
 * setPageIndex then moves the camera to the day's city, and CameraIdleListener sends a request for
 * the visible bounds through requestClient with responseCallback. Until the map is ready,
 * setPageIndex only records the station, and MapReadyCallback performs the first move.
 */
package app.airquality;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.maps.GoogleMap;

import app.notifications.NotificationCompatBuilder;
import app.settings.DispatchAdapter;
import app.weather.ui2.CardBinding;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherData;

import common.AppGlobals;

import callback.ResponseCallback;

import mapmarkers.MapMarkerController;

import app.page.BasePage2;

import uihelper.MapLifecycleHelper;

import model.CityInfo2;

public final class AirQualityMapPage extends BasePage2 {
    /**
     * Click mode for the reset button; the fullscreen button uses 1.
     */
    public static final int MODE_NONE = 0;
    public final CameraIdleListener cameraIdleListener = new CameraIdleListener(this);
    public final NotificationCompatBuilder binding;
    public final Lifecycle lifecycle;
    public final FragmentActivity activity;
    /**
     * Null until MapReadyCallback runs; mapController is set at the same time.
     */
    public GoogleMap map;
    public MapMarkerController mapController;
    public final CardBinding requestClient = new CardBinding(6);
    public final ResponseCallback responseCallback = new ResponseCallback(this, 1);
    /**
     * The current day's city, or null when the day has no adapter.
     */
    public CityInfo2 selectedStation;

    public AirQualityMapPage(NotificationCompatBuilder binding, Lifecycle lifecycle) {
        this.binding = binding;
        this.lifecycle = lifecycle;
        activity = (FragmentActivity) ((ConstraintLayout) binding.owner).getContext();
        ((AppCompatImageView) binding.source).setOnClickListener(new AirQualityClickListener(this, MODE_NONE));
        ((AppCompatImageView) binding.target).setOnClickListener(new AirQualityClickListener(this, 1));
        // getMapAsync must be called on the main thread, so when the constructor runs on any other
        // thread, the same setup is posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            _GmsMapView gmsMapView = (_GmsMapView) binding.extras;
            gmsMapView.mapView.getMapAsync(new MapReadyCallback(this));
            MapLifecycleHelper lifecycleHelper = gmsMapView.lifecycleHelper;
            // Skips binding when the helper already has a lifecycle.
            if (lifecycleHelper.lifecycle == null) {
                lifecycleHelper.bindLifecycle(lifecycle);
            }
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            // The map has to be set up on the main thread
            handler.post(() -> {
                _GmsMapView gmsMapView = (_GmsMapView) binding.extras;
                gmsMapView.mapView.getMapAsync(new MapReadyCallback(this));
                MapLifecycleHelper lifecycleHelper = gmsMapView.lifecycleHelper;
                if (lifecycleHelper.lifecycle == null) {
                    lifecycleHelper.bindLifecycle(lifecycle);
                }
            });
        }
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onFlagsChanged(int dayIndex, int flags) {
    }

    @Override
    public void setPageIndex(int dayIndex) {
        DispatchAdapter dispatchAdapter = AppGlobals.source.find(dayIndex);
        selectedStation = dispatchAdapter == null ? null : ((WeatherData) dispatchAdapter.target).cityInfo;
        // Without a ready map, the station is only stored; MapReadyCallback does the move once the
        // map arrives.
        if (selectedStation == null || map == null) {
            return;
        }
        // Old markers are cleared first, then the camera jumps without animation.
        mapController.clear();
        mapController.moveTo(selectedStation.latitude, selectedStation.longitude, false);
    }

    //////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Only the map's progress bar follows the theme; the colors and scale are not used.
     */
    @Override
    public void applyTextStyle(int colorMode, int darkMode, float textScale, boolean dark) {
        ((_GmsMapView) binding.extras).setProgressBarDark(dark);
    }

}
