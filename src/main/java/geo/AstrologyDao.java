package geo;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place picked on the map: its position and the label (region) found for it. The city list adds
 * the city nearest to position under the name the user gives.
 */
public final class AstrologyDao {
    public final LatLng position;
    public final String label;

    public AstrologyDao(LatLng position, String label) {
        this.position = position;
        this.label = label;
    }
}
