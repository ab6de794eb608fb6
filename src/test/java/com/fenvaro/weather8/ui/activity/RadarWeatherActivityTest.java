package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import binding.RadarBinding;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRule;

/**
 * Jobs 7 and 8: the home radar card opens the radar screen of the city, whose layer or source
 * switch reloads it; a typhoon near the city shows the typhoon button, which opens the tracks of
 * the cyclones in force.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarWeatherActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theRadarPageOfTheCityLoadsSwitchesLayerAndSourceAndLeadsToTheNearTyphoon() throws Exception {
        // Naha: the data file's typhoon MIRINAE is about 520 km away.
        AppRule.addCity("Naha");
        MainActivity main = app.open(MainActivity.class, null);
        Intent intent = AppRule.tapToStart(main, AppRule.homeCards(main, 0).get(8).findViewById(R.id.iv_more));
        ActivityController<RadarWeatherActivity> screen = Robolectric.buildActivity(RadarWeatherActivity.class, intent).create();
        // The typhoon button is hidden before the screen's typhoon lookup answers: shown again, it
        // tells that the near typhoon's alert was made from its track (TaskRunnable 24 hands it
        // to showEndImage, which shows the button).
        View typhoonButton = ((RadarBinding) screen.get().binding).titleBar.getEndImagView();
        typhoonButton.setVisibility(View.GONE);
        RadarWeatherActivity activity = screen.start().resume().visible().get();
        AppRule.idle(1);

        assertFalse(activity.isFinishing());
        _RadarWebView radar = activity.findViewById(R.id.base_view_radar_map_MapView);
        WebView web = radar.binding.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=26.2124") && url.contains("lon=127.6809"));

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
        assertTrue(source, source.startsWith("https://www.rainviewer.com/") && source.contains("26.2124,127.6809"));

        // The typhoon button, shown, opens the typhoon screen, which draws each track with its marker.
        AppRule.waitFor(() -> typhoonButton.getVisibility() == View.VISIBLE);
        Intent typhoons = AppRule.tapToStart(activity, typhoonButton);
        assertEquals(LocalTyphoonActivity.class.getName(), typhoons.getComponent().getClassName());
        LocalTyphoonActivity tracks = app.open(LocalTyphoonActivity.class, typhoons);
        AppRule.waitFor(() -> tracks.googleMap != null && !tracks.googleMap.getPolylines().isEmpty());
        assertEquals(tracks.googleMap.getPolylines().size(), tracks.googleMap.getMarkers().size());
    }
}
