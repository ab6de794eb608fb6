// Stand-in for the Google Maps SDK: a marker on the map; it keeps its position, title and tag, and nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> owner;
    private final LatLng position;
    private final String title;
    private Object tag;

    /** A marker at the options' position, held in the owner's collection until removed. */
    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Nothing is drawn, so the turn is not kept. */
    public void setRotation(float rotation) {
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Nothing is drawn, so no info window shows. */
    public void showInfoWindow() {
    }
}
