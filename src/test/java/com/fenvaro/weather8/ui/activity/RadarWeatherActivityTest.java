package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRule;

/** Job 7: the radar screen loads the radar page of the city; a layer or source switch reloads it. */
@RunWith(RobolectricTestRunner.class)
public class RadarWeatherActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theRadarPageOfTheCityLoadsAndSwitchesLayerAndSource() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        assertNotNull(tokyo);
        // As _RadarWebView.openDetail starts it from the radar card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadarWeatherActivity.class);
        intent.putExtra("city_id", tokyo.cityInfo.id);
        RadarWeatherActivity activity = Robolectric.buildActivity(RadarWeatherActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        _RadarWebView radar = activity.findViewById(R.id.base_view_radar_map_MapView);
        WebView web = radar.binding.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=35.6895") && url.contains("lon=139.6917"));

        // The layer button opens the layer list; a tap on another layer reloads the page with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        radar.binding.loadedView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        String layer = shadowOf(web).getLastLoadedUrl();
        assertFalse(layer, layer.equals(url));

        // The source button lists the radar sources; another source loads its own page of the city.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        radar.binding.radarButton.performClick();
        // A second later, as a user's tap (the list ignores a tap within half a second of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        String source = shadowOf(web).getLastLoadedUrl();
        assertTrue(source, source.startsWith("https://www.rainviewer.com/") && source.contains("35.6895,139.6917"));
    }
}
