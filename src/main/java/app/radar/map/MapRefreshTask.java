/*
 * Runnable that acts on one _GoWeatherMapView when run. Action 0 refreshes the map, 1 sets its
 * state field to 3 and redraws, and any other value sets state to 2 and redraws.
 */
package app.radar.map;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

public final class MapRefreshTask implements Runnable {

    public final int action;
    public final _GoWeatherMapView mapView;


    public MapRefreshTask(_GoWeatherMapView mapView, int action) {
        this.action = action;
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        _GoWeatherMapView mapView = this.mapView;
        switch (action) {
            case 0:
                int state = _GoWeatherMapView.sState;
                mapView.refresh();
                return;
            case 1:
                // state is written before updateViews so the redraw sees the new value.
                mapView.state = 3;
                mapView.updateViews();
                return;
            default:
                mapView.state = 2;
                mapView.updateViews();
                return;
        }
    }
}
