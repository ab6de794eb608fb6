package listeners;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import common.AppGlobals;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;

/**
 * The air quality map screen's buttons: 0 (full screen) leaves the full-screen map, 1 (reset)
 * centres the map on the city again.
 */
public final class ButtonListener implements View.OnClickListener {
    public final AirQualityMapActivity activity;
    public final int kind;

    public ButtonListener(AirQualityMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (AppGlobals.isFastClick()) {
            return;
        }
        if (kind == 0) {
            activity.finish();
        } else if (activity.googleMap != null) {
            activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(activity.cityWeather.latitude, activity.cityWeather.longitude), 8f));
        }
    }
}
