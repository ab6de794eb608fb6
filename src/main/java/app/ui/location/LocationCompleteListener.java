/*
 * Receives the result of a location Task. On success with a non-null Location, it selects that
 * point on the map view and animates the camera there at zoom 10. A failed task or a null result
 * is ignored, leaving both the map and the selection unchanged.
 */
package app.ui.location;

import android.location.Location;

import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LocationCompleteListener implements OnCompleteListener {
    public final CityLocationMapView mapView;

    public LocationCompleteListener(CityLocationMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            // getResult is cast to Location, so the task must produce one or this throws
            // ClassCastException.
            LatLng latLng = new LatLng(((Location) task.getResult()).getLatitude(), ((Location) task.getResult()).getLongitude());
            CityLocationMapView view = mapView;
            CityLocationMapView.updateSelectedLocation(view, latLng);
            // The selection is updated first, then the camera is centered on the same point and
            // zoomed in as one animation.
            view.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0F));
        }
    }
}
