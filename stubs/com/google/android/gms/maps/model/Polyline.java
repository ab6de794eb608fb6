// Stand-in for the Google Maps SDK: a line on the map; nothing is drawn, so it keeps nothing of it.
package com.google.android.gms.maps.model;

public final class Polyline {
}
