/*
 * When the Google map is ready, stores it on the list card along with a marker controller built on
 * the binding's secondary view. It shows zoom controls, hides the map toolbar, uses the terrain
 * map type (3), sends marker taps to MarkerTagClickListener and then asks the card to update the
 * map.
 */
package earthquake;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import mapmarkers.MapMarkerController;

public final class ListMapReadyCallback implements OnMapReadyCallback{

    public final EarthquakeListCard listCard;

    public ListMapReadyCallback(EarthquakeListCard card){
        listCard = card;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        listCard.googleMap = map;
        listCard.mapOverlays = (new MapMarkerController((_GmsMapView) listCard.binding.secondaryView, map));
        listCard.googleMap.getUiSettings().setMapToolbarEnabled(false);
        listCard.googleMap.getUiSettings().setZoomControlsEnabled(true);
        listCard.googleMap.setMapType(3);
        listCard.googleMap.setOnMarkerClickListener(new MarkerTagClickListener(this));
        listCard.updateMap();
    }
}
