/*
 * Handles taps on list-map markers whose tag is an Earthquake by opening the info window,
 * selecting that quake in the list card and scrolling the list to its row.
 */
package earthquake;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import model.Earthquake;

public final class MarkerTagClickListener implements GoogleMap.OnMarkerClickListener {

    public final ListMapReadyCallback owner;

    public MarkerTagClickListener(ListMapReadyCallback owner){
        this.owner = owner;
    }
    @Override
    public final boolean onMarkerClick(Marker m) {
        m.showInfoWindow();
        if (m.getTag() instanceof Earthquake){
            Earthquake eq = (Earthquake) m.getTag();
            // Stays -1 when no list item equals the tag, and that value is still passed to
            // selectEarthquake and scrollToPosition.
            int pos = -1;
            for (int i = 0; i < owner.listCard.adapter.items.size(); i++){
                if (owner.listCard.adapter.items.get(i).equals(eq)){
                    pos = i;
                    break;
                }
            }
            EarthquakeListCard.selectEarthquake(owner.listCard, eq, pos);
            ((RecyclerView) owner.listCard.binding.primaryView).scrollToPosition(pos);
            return true;
        }
        // Markers without an Earthquake tag return false, so Google Maps applies its default
        // handling after the info window is shown.
        return false;
    }
}
