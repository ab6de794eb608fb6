// Stand-in for the Google Maps SDK: makes camera changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((c, w, h) -> cameraPosition);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing));
    }

    /**
     * Centres the bounds and takes the greatest zoom at which they fit inside the map less the
     * padding (in pixels) on each side; a map not laid out yet keeps its zoom.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            float paddingDp = padding / Projection.density();
            float width = w - 2 * paddingDp;
            float height = h - 2 * paddingDp;
            float zoom = c.zoom;
            if (width > 0 && height > 0) {
                double west = bounds.southwest.longitude;
                double east = bounds.northeast.longitude;
                if (west > east) {
                    east += 360.0;
                }
                double spanX = (east - west) / 360.0;
                double spanY = Math.abs(Projection.mercatorY(bounds.northeast.latitude)
                        - Projection.mercatorY(bounds.southwest.latitude));
                double zoomX = spanX <= 0 ? Projection.MAX_ZOOM : Math.log(width / (Projection.TILE * spanX)) / Math.log(2);
                double zoomY = spanY <= 0 ? Projection.MAX_ZOOM : Math.log(height / (Projection.TILE * spanY)) / Math.log(2);
                zoom = (float) Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, Math.min(zoomX, zoomY)));
            }
            return new CameraPosition(bounds.getCenter(), zoom, c.tilt, c.bearing);
        });
    }
}
