/*
 * Once the map is delivered, it is stored on the map view, initialised, and locating starts.
 * Camera listeners that keep the selected location in step with the map are then attached.
 */
package app.ui.location;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * 谷歌地图准备完成
 */
public final class MapReadyListener implements OnMapReadyCallback {
    public final CityLocationMapView mapView;

    public MapReadyListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Must be set first, because both camera listeners read googleMap from the map view.
        mapView.googleMap = map;
        CityLocationMapView.initMap(mapView);
        // Passes false here, whereas the fragment's showLoading passes true.
        mapView.startLocating(false);
        mapView.googleMap.setOnCameraIdleListener(new CameraIdleListener(mapView));
        mapView.googleMap.setOnCameraMoveListener(new CameraMoveListener(mapView));
    }
}
