/*
 * Long-pressing the attached view refreshes the given _GoWeatherMapView and returns true, which
 * consumes the long press so no normal click follows it.
 */
package app.radar.map;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class MapLongClickListener implements View.OnLongClickListener {
    public final _GoWeatherMapView mapView;

    public MapLongClickListener(_GoWeatherMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final boolean onLongClick(View view) {
        int state = _GoWeatherMapView.sState;
        mapView.refresh();
        return true;
    }
}
