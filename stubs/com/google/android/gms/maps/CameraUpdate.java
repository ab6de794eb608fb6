// Stand-in for the Google Maps SDK: a change of the camera, worked out against the camera and the map's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, float widthDp, float heightDp);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, float widthDp, float heightDp) {
        return change.apply(current, widthDp, heightDp);
    }
}
