/*
 * Handles the air-quality map's two buttons. Mode 0 recenters the map on the selected station with
 * animation; any other mode opens AirQualityMapActivity for that station with a shared-element
 * transition. Both ignore rapid repeat taps and do nothing until the page has both a station and a
 * ready map.
 */
package app.airquality;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;
import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;

import common.AppGlobals;

public final class AirQualityClickListener implements View.OnClickListener {
    /**
     * 0 selects reset; every other value acts as fullscreen.
     */
    public final int mode;
    public final AirQualityMapPage page;

    public AirQualityClickListener(AirQualityMapPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {  // reset
                if (AppGlobals.isRapidClick()) {
                    return;
                }
                // map stays null until MapReadyCallback runs, and selectedStation stays null until
                // setPageIndex finds the day's city.
                if (page.selectedStation != null && page.map != null) {
                    page.mapController.moveTo(page.selectedStation.latitude, page.selectedStation.longitude, true);
                }
                break;
            }
            default: {  // fullscreen
                if (AppGlobals.isRapidClick()) {
                    return;
                }
                if (page.selectedStation != null && page.map != null) {
                    Intent intent = new Intent(page.activity, AirQualityMapActivity.class);
                    // The new activity receives the station's id under "cityId".
                    intent.putExtra("cityId", page.selectedStation.id);
                    // Each view is paired with a transition name; the started activity needs views
                    // with the same names for the map and buttons to animate across.
                    Pair<View, String> p1 = new Pair<>((_GmsMapView) page.binding.extras, "base_google_map_GmsMapView");
                    Pair<View, String> p2 = new Pair<>((AppCompatImageView) page.binding.target, "base_google_map_btn_fullscreen");
                    Pair<View, String> p3 = new Pair<>((AppCompatImageView) page.binding.source, "base_google_map_btn_reset");
                    Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(page.activity, p1, p2, p3).toBundle();
                    page.activity.startActivity(intent, bundle);
                }
                break;
            }
        }
    }
}
