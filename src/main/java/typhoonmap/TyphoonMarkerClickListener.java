package typhoonmap;

import com.fenvaro.common.component.widgets.typhoon.TyphoonViewMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * A tapped track point shows its description and the camera moves to it.
 */
public final class TyphoonMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    public final TyphoonViewMap view;
    public final GoogleMap map;

    public TyphoonMarkerClickListener(TyphoonViewMap view, GoogleMap map) {
        this.view = view;
        this.map = map;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Once the view is released the tap is left to the map's default handling.
        if (view.released) {
            return false;
        }
        marker.showInfoWindow();
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return true;
    }
}
