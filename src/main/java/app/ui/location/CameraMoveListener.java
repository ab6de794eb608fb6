/*
 * While the map camera moves, clears the map view's selected city and shows a loading string in
 * the city-name label. CameraIdleListener sets the location again when the movement stops.
 */
package app.ui.location;

import com.fenvaro.weather.R;

import android.widget.TextView;


import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.GoogleMap;

/**
 * 地图移动中
 */
public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    public final CityLocationMapView mapView;
    public CameraMoveListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onCameraMove() {
        CityLocationMapView mapView = CameraMoveListener.this.mapView;
        // With selectedCity null, the edit dialog's OK button adds no city until selectedCity is
        // set again.
        mapView.selectedCity = null;
        ((TextView) mapView.binding.tvCityName).setText(R.string.co_loading_2);
    }
}
