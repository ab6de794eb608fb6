// Stand-in for the Google Maps SDK: how a line through points is to be drawn; nothing is drawn here, so it keeps none of it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class PolylineOptions {
    public PolylineOptions add(LatLng point) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        return this;
    }
}
