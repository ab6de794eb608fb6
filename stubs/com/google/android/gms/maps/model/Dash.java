// Stand-in for the Google Maps SDK: a dash of a stroke pattern, its length in pixels.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
    }
}
