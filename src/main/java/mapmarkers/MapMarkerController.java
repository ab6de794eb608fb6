/*
 * Adds markers and circles to the GoogleMap and records each one in its own list; clear() walks
 * those lists. mapView is used only for its display density, which sizes the badge bitmap and the
 * circle stroke. addMarker draws its icon through badge() and returns an already drawn marker
 * instead of adding a second one. moveTo and getBounds act on the map's camera and projection
 * directly.
 */
package mapmarkers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Pair;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import java.util.ArrayList;

/**
 * Draws markers and circles on a map view's GoogleMap and keeps them, so that clear() removes
 * exactly what it drew. A marker is a round badge in the given colour with its label inside.
 */
public final class MapMarkerController {
    public final _GmsMapView mapView;
    public final GoogleMap googleMap;
    /**
     * Within this class only addMarker adds to this list and only clear empties it; the list is
     * public, though, so outside code can change it too.
     */
    public final ArrayList<Marker> markers = new ArrayList<>();
    public final ArrayList<Circle> circles = new ArrayList<>();

    public MapMarkerController(_GmsMapView mapView, GoogleMap googleMap) {
        this.mapView = mapView;
        this.googleMap = googleMap;
    }

    /**
     * Each object is removed from the map before its list is emptied, so a later clear() never
     * removes the same object twice.
     */
    public final void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Circle circle : circles) {
            circle.remove();
        }
        circles.clear();
    }

    /**
     * Centres the map on the point at the air quality map screen's zoom (8, MapReadyListener),
     * with or without animation.
     */
    public final void moveTo(double latitude, double longitude, boolean animate) {
        LatLng target = new LatLng(latitude, longitude);
        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 8f));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 8f));
        }
    }

    /** The visible area: its south-west and north-east corners. */
    public final Pair<LatLng, LatLng> getBounds() {
        VisibleRegion region = googleMap.getProjection().getVisibleRegion();
        return new Pair<>(region.latLngBounds.southwest, region.latLngBounds.northeast);
    }

    public final Circle addCircle(double latitude, double longitude, int strokeColor, int fillColor, double radius) {
        float density = mapView.getResources().getDisplayMetrics().density;
        // The radius goes to CircleOptions, whose unit is metres. A stroke width of density pixels
        // is one dp, for example 2 px at density 2.
        Circle circle = googleMap.addCircle(new CircleOptions()
                .center(new LatLng(latitude, longitude))
                .radius(radius)
                .strokeColor(strokeColor)
                .fillColor(fillColor)
                .strokeWidth(density));
        circles.add(circle);
        return circle;
    }

    /** The first tag, if any, is set on the marker; a marker of this title and place already drawn is kept. */
    public final Marker addMarker(double latitude, double longitude, int color, String label, String snippet,
            String title, Object... tags) {
        LatLng position = new LatLng(latitude, longitude);
        // Positions are matched with LatLng.equals, so the coordinates must be exactly equal. A
        // match returns the drawn marker unchanged, even if its colour, label, snippet or tags
        // differ from the new call.
        for (Marker drawn : markers) {
            if (drawn.getPosition().equals(position) && java.util.Objects.equals(drawn.getTitle(), title)) return drawn;
        }
        // The 0.5, 0.5 anchor puts the centre of the round badge, not its bottom edge, on the
        // position.
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(badge(color, label)))
                .anchor(0.5f, 0.5f)
                .title(title)
                .snippet(snippet));
        if (tags != null && tags.length > 0) {
            marker.setTag(tags[0]);
        }
        markers.add(marker);
        return marker;
    }

    /**
     * label must not be null, because its length is read. At density 2 the bitmap is 56 px square
     * and the text is 22 px.
     */
    private Bitmap badge(int color, String label) {
        float density = mapView.getResources().getDisplayMetrics().density;
        int size = (int) (28 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        paint.getTextBounds(label, 0, label.length(), bounds);
        // Text is drawn from its baseline, so adding half the text height to the centre moves the
        // label down and centres it vertically.
        canvas.drawText(label, size / 2f, size / 2f + bounds.height() / 2f, paint);
        return bitmap;
    }
}
