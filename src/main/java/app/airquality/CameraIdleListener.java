/*
 * When the camera stops, builds a bounds query from the map's visible corners and sends it through
 * the page's request client with its response callback.
 */
package app.airquality;

import android.util.Pair;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final AirQualityMapPage page;

    public CameraIdleListener(AirQualityMapPage page) {
        this.page = page;
    }

    @Override
    public void onCameraIdle() {
        Pair<LatLng, LatLng> bounds = page.mapController.getBounds();
        // Locale.US keeps a dot as the decimal separator; the corners go first latitude, first
        // longitude, second latitude, second longitude, each with seven decimals.
        String urlString = String.format(Locale.US, "https://api.waqi.info/map/bounds/?token=YOUR_WAQI_TOKEN&latlng=%.7f,%.7f,%.7f,%.7f", bounds.first.latitude, bounds.first.longitude, bounds.second.latitude, bounds.second.longitude);
        page.requestClient.request(urlString, page.responseCallback);
    }
}
