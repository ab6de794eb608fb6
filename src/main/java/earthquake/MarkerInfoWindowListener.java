/*
 * Opens a tapped marker's info window and returns true, which stops Google Maps from also running
 * its default marker handling, such as moving the camera.
 */
package earthquake;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MarkerInfoWindowListener implements GoogleMap.OnMarkerClickListener{
    @Override
    public final boolean onMarkerClick(Marker m) {
        m.showInfoWindow();
        return true;
    }
}
