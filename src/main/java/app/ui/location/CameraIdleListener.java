/*
 * When the map camera stops moving, passes the camera's current center to the map view as the
 * selected location. This reverses what CameraMoveListener clears while the map moves.
 */
package app.ui.location;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.GoogleMap;

/**
 * 地图移动空闲
 */
public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final CityLocationMapView mapView;

    public CameraIdleListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onCameraIdle() {
        CityLocationMapView.updateSelectedLocation(mapView, mapView.googleMap.getCameraPosition().target);
    }
}
