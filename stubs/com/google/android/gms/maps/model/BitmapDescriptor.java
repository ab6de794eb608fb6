// Stand-in for the Google Maps SDK: a marker image; nothing is drawn here, so it keeps no picture.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
