// Stand-in for the Google Maps SDK: a circle on the map; nothing is drawn, so it keeps only its place in the map's list.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final Collection<Circle> owner;

    /** A circle held in the owner's collection until removed. */
    public Circle(Collection<Circle> owner) {
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
