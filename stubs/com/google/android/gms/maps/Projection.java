// Stand-in for the Google Maps SDK: turns points on the screen into points on the map (Web Mercator, 256 dp tiles, north up).
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double TILE = 256.0;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final CameraPosition camera;
    private final float widthDp;
    private final float heightDp;

    Projection(CameraPosition camera, float widthDp, float heightDp) {
        this.camera = camera;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** The Mercator y of a latitude, 0 at the north edge of the world and 1 at the south. */
    static double mercatorY(double latitude) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        double n = Math.PI * (1 - 2 * mercatorY);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private double worldDp() {
        return TILE * Math.pow(2, camera.zoom);
    }

    /**
     * The camera's tilt and bearing are ignored, so this gives the point of a flat, north-up map;
     * the SDK's projection also accounts for both.
     */
    public LatLng fromScreenLocation(Point point) {
        double world = worldDp();
        float density = density();
        double dx = point.x / density - widthDp / 2;
        double dy = point.y / density - heightDp / 2;
        double longitude = camera.target.longitude + dx / world * 360.0;
        double y = Math.max(0, Math.min(1, mercatorY(camera.target.latitude) + dy / world));
        return new LatLng(latitudeOf(y), longitude);
    }

    /**
     * Only the bounds are filled here, whereas the SDK's VisibleRegion also gives its four corner
     * points as fields of their own.
     */
    public VisibleRegion getVisibleRegion() {
        float density = density();
        int right = Math.round(widthDp * density);
        int bottom = Math.round(heightDp * density);
        LatLng nearLeft = fromScreenLocation(new Point(0, bottom));
        LatLng nearRight = fromScreenLocation(new Point(right, bottom));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(right, 0));
        LatLngBounds bounds = new LatLngBounds(new LatLng(nearLeft.latitude, farLeft.longitude),
                new LatLng(farRight.latitude, nearRight.longitude));
        return new VisibleRegion(bounds);
    }
}
