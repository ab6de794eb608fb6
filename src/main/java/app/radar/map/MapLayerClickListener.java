/*
 * Routes clicks on the map's buttons to one _GoWeatherMapView, choosing the action by an integer
 * fixed at construction, so one listener class serves many buttons. Each branch does its work only
 * when AppGlobals.isFastClick() returns false. Layer buttons pass a layer key string to the static
 * _GoWeatherMapView.switchLayer. Two buttons set or clear the view's active flag and redraw, and
 * one refreshes the map.
 */
package app.radar.map;

import android.view.View;

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._GoWeatherMapView;

import common.AppGlobals;

/**
 * Apart from its two final fields it holds no state, so several instances, one per actionId, can
 * share the same mapView.
 */
public final class MapLayerClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. Values 0 to 11 have their own cases.
     */
    public final int actionId;
    public final _GoWeatherMapView mapView;

    public MapLayerClickListener(_GoWeatherMapView mapView, int actionId) {
        this.actionId = actionId;
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        _GoWeatherMapView mapView = this.mapView;
        switch (actionId) {
            case 0:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "humidity-layout");
                }
                return;
            case 1:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "clouds-layout");
                }
                return;
            case 2:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "pressure-layout");
                }
                return;
            case 3:
                // Sets active and redraws only when it is currently false, so extra clicks on an
                // already active view cause no further updateViews call.
                if (!AppGlobals.isFastClick() && !mapView.active) {
                    mapView.active = true;
                    mapView.updateViews();
                }
                return;
            case 4:
                // Mirror of case 3: active is cleared only when it is set, so updateViews runs
                // once per real change.
                if (!AppGlobals.isFastClick() && mapView.active) {
                    mapView.active = false;
                    mapView.updateViews();
                }
                return;
            case 5:
                // This button has no action.
                AppGlobals.isFastClick();
                return;
            case 6:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    mapView.refresh();
                }
                return;
            case 7:
                if (!AppGlobals.isFastClick()) {
                    throw null;
                }
                return;
            case 8:
                if (!AppGlobals.isFastClick()) {
                    throw null;
                }
                return;
            case 9:
                if (!AppGlobals.isFastClick()) {
                    // Same as the other layer buttons but with the temperature key.
                    _GoWeatherMapView.switchLayer(mapView, "temp-layout");
                }
                return;
            case 10:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "wind-layout");
                }
                return;
            case 11:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "rain-layout");
                }
                return;
            // Any actionId above 11, or a negative one, lands here and shows the snow layer, so an
            // unexpected id picks snow instead of failing.
            default:
                if (!AppGlobals.isFastClick()) {
                    int state = _GoWeatherMapView.sState;
                    _GoWeatherMapView.switchLayer(mapView, "snow-layout");
                }
                return;
        }
    }
}
