// Stand-in for the Google Maps SDK: a gap of a stroke pattern, its length in pixels.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
    }
}
