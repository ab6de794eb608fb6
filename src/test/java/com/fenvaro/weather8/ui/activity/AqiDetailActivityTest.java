package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.airquality.AirQualityMapPage;
import app.airquality.AirQualityPageHelper;
import app.binding.AqiDetailBinding;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.google.android.gms.maps.model.Marker;

import fenvaro.lib.weather.ui_helper.activity.AirQualityMapActivity;
import fenvaro.lib.weather.ui_helper.cos_view._DashCurveView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import page.PageFactory;
import testing.AppRule;

/**
 * Job 6: the home air quality card opens the city's air quality screen: its index and pollutants,
 * the daily forecast of each pollutant, and its map card of the stations near the city, whose
 * buttons recentre the map and open the full-screen map.
 */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The figure of the daily list's first day, once the list's rise has ended. */
    private static String firstDay(RecyclerView daily) {
        AppRule.idle(4);
        return ((_DashCurveView) daily.getChildAt(0).findViewById(R.id.base_air_quality_daily_DashCurveView)).text;
    }

    /** The detail page's map card. */
    private static AirQualityMapPage mapCard(AqiDetailActivity activity) {
        for (Object section : ((AirQualityPageHelper) PageFactory.pageOf(((AqiDetailBinding) activity.binding).detailPage)).listeners) {
            if (section instanceof AirQualityMapPage) return (AirQualityMapPage) section;
        }
        return null;
    }

    @Test
    public void theCardOpensTheAirQualityItsDailyFiguresAndItsMapOfNearbyStations() throws Exception {
        AppRule.addCity("Tokyo");
        MainActivity main = app.open(MainActivity.class, null);
        Intent detail = AppRule.tapToStart(main, AppRule.homeCards(main, 0).get(5).findViewById(R.id.cl_air_main_layout));
        AqiDetailActivity activity = app.open(AqiDetailActivity.class, detail);

        assertFalse(activity.isFinishing());
        String aqi = ((TextView) activity.findViewById(R.id.base_air_quality_tv_aqi)).getText().toString();
        assertTrue(aqi, aqi.matches("\\d+"));
        String pm25 = ((TextView) activity.findViewById(R.id.base_air_quality_tv_value_pm25)).getText().toString();
        assertTrue(pm25, pm25.matches(".*\\d.*"));

        // The daily forecast: the AQI, PM2.5 and PM10 buttons each show that figure of the days.
        RecyclerView daily = activity.findViewById(R.id.base_air_quality_daily_RecyclerView);
        assertTrue(daily.getAdapter().getItemCount() > 0);
        Set<String> figures = new HashSet<>();
        figures.add(firstDay(daily));
        for (int button : new int[]{R.id.base_air_quality_daily_btn_pm10, R.id.base_air_quality_daily_btn_pm25}) {
            activity.findViewById(button).performClick();
            figures.add(firstDay(daily));
        }
        assertEquals(figures.toString(), 3, figures.size());

        // The map card: the stations near Tokyo, each marked once under its name.
        AirQualityMapPage card = mapCard(activity);
        AppRule.waitFor(() -> card.map != null && !card.map.getMarkers().isEmpty());
        List<Marker> stations = card.map.getMarkers();
        for (Marker station : stations) {
            assertTrue(station.getTitle(), station.getTitle().endsWith(", Japan"));
        }
        // Its reset button recentres the map, marking no station twice; its fullscreen button
        // opens the full-screen map, which marks the stations too.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.base_google_map_btn_reset).performClick();
        AppRule.idle(1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        AppRule.waitFor(() -> ((Map<?, ?>) card.requestClient.cache).isEmpty());
        assertEquals(stations.size(), card.map.getMarkers().size());
        Intent full = AppRule.tapToStart(activity, activity.findViewById(R.id.base_google_map_btn_fullscreen));
        assertEquals(AirQualityMapActivity.class.getName(), full.getComponent().getClassName());
        AirQualityMapActivity fullMap = app.open(AirQualityMapActivity.class, full);
        AppRule.waitFor(() -> fullMap.googleMap != null && !fullMap.googleMap.getMarkers().isEmpty());
    }
}
