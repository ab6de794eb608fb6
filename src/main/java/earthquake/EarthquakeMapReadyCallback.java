/*
 * When the Google map is ready, stores it and a marker controller on the earthquake map card,
 * makes the map a static terrain view (type 3) whose marker taps only open info windows, and then
 * starts the card's first draw.
 */
package earthquake;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import mapmarkers.MapMarkerController;

public final class EarthquakeMapReadyCallback implements OnMapReadyCallback {

    public final EarthquakeMapCard mapCard;

    public EarthquakeMapReadyCallback(EarthquakeMapCard card){
        mapCard = card;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        mapCard.googleMap = map;
        mapCard.mapOverlays = (new MapMarkerController((_GmsMapView) mapCard.binding.primaryView, map));
        mapCard.googleMap.getUiSettings().setAllGesturesEnabled(false);
        mapCard.googleMap.getUiSettings().setMapToolbarEnabled(false);
        mapCard.googleMap.setMapType(3);
        mapCard.googleMap.setOnMarkerClickListener(new MarkerInfoWindowListener());
        // Comes last because drawing needs both googleMap and mapOverlays to be set.
        mapCard.onSelectionChanged();
    }
}
