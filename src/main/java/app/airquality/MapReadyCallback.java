/*
 * Runs once the Google map is ready. It stores the map and a marker controller on the page,
 * disables all gestures and the toolbar, routes camera-idle events and marker taps to their
 * listeners, and moves to the station if setPageIndex has already found one.
 */
package app.airquality;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import mapmarkers.MapMarkerController;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final AirQualityMapPage page;

    public MapReadyCallback(AirQualityMapPage page) {
        this.page = page;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        page.map = googleMap;
        page.mapController = new MapMarkerController((_GmsMapView) page.binding.extras, googleMap);
        page.map.setOnCameraIdleListener(page.cameraIdleListener);
        // With gestures off, the user cannot pan; the camera moves only through mapController.
        page.map.getUiSettings().setAllGesturesEnabled(false);
        page.map.getUiSettings().setMapToolbarEnabled(false);
        page.map.setOnMarkerClickListener(new MarkerInfoClickListener());
        // Catches up with any setPageIndex call made before the map existed.
        if (page.selectedStation != null && page.map != null) {
            page.mapController.clear();
            page.mapController.moveTo(page.selectedStation.latitude, page.selectedStation.longitude, false);
        }
    }
}
