/*
 * Routes a click to one of two static handlers on CityLocationMapView, chosen by the index fixed
 * at construction.
 */
package app.ui.location;

import android.view.View;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;

public final class MapClickListener implements View.OnClickListener {
    public final CityLocationMapView mapView;
    public final int index;

    public MapClickListener(CityLocationMapView mapView, int index) {
        this.index = index;
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onPrimaryButtonClick; every other value, such as 1 or -1, goes to
        // onSecondaryButtonClick.
        switch (index) {
            case 0:
                CityLocationMapView.onPrimaryButtonClick(mapView);
                break;
            default:
                CityLocationMapView.onSecondaryButtonClick(mapView);
                break;
        }
    }
}
