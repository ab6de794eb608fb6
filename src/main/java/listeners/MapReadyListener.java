/*
 * Sets up the air quality map once Google Maps hands it over. The map and a MapMarkerController
 * are stored on the activity. The map toolbar is hidden and the zoom buttons are shown. A
 * camera-idle listener turns the visible bounds into a station request sent through the activity's
 * helper. Last, the camera jumps to the city at zoom 8.
 */
package listeners;

import android.util.Pair;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

import java.util.Locale;

import mapmarkers.MapMarkerController;

/**
 * Sets up the air quality map screen once its map is ready: centred on the city, and each time
 * the camera stops the stations of the visible area are requested.
 */
public final class MapReadyListener implements OnMapReadyCallback {
    public final AirQualityMapActivity activity;

    public MapReadyListener(AirQualityMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        activity.googleMap = map;
        // Set before the idle listener is registered, because that listener reads mapController to
        // get the bounds.
        activity.mapController = new MapMarkerController(activity.gmsMapView, map);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(true);
        map.setOnCameraIdleListener(() -> {
            Pair<LatLng, LatLng> bounds = activity.mapController.getBounds();
            // Locale.US keeps the decimal separator a dot in every locale. The two corners of the
            // bounds are written one after the other, each coordinate with seven decimals.
            String url = String.format(Locale.US, "https://api.waqi.info/map/bounds/?token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f",
                    bounds.first.latitude, bounds.first.longitude, bounds.second.latitude, bounds.second.longitude);
            activity.helper.request(url, activity.fullscreenListener);
        });
        // moveCamera jumps at once, while the reset button moves with animateCamera to the same
        // centre and zoom.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(activity.cityWeather.latitude, activity.cityWeather.longitude), 8f));
    }
}
