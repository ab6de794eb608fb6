package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import model.AqiFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import page.PageFactory;
import testing.AppRule;

/**
 * The home air quality card opens the city's air quality screen: its index and pollutants,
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
        WeatherData tokyo = AppRule.addCity("Tokyo");
        MainActivity main = app.open(MainActivity.class, null);
        Intent detail = AppRule.tapToStart(main, AppRule.homeCards(main, 0).get(5).findViewById(R.id.cl_air_main_layout));
        AqiDetailActivity activity = app.open(AqiDetailActivity.class, detail);

        assertFalse(activity.isFinishing());
        String aqi = ((TextView) activity.findViewById(R.id.base_air_quality_tv_aqi)).getText().toString();
        assertTrue(aqi, aqi.matches("\\d+"));
        String pm25 = ((TextView) activity.findViewById(R.id.base_air_quality_tv_value_pm25)).getText().toString();
        assertTrue(pm25, pm25.matches(".*\\d.*"));
        // Under the level's name, its advice.
        int[] advice = {WeatherDataStringIds.co_air_detail_good, WeatherDataStringIds.co_air_detail_moderate,
                WeatherDataStringIds.co_air_detail_unhealthy_to_sensitive_people, WeatherDataStringIds.co_air_detail_unhealthy,
                WeatherDataStringIds.co_air_detail_very_unhealthy, WeatherDataStringIds.co_air_detail_hazardous};
        assertEquals(activity.getString(advice[AqiFormatter.getLevel(0, tokyo.getAirQuality().aqi)]),
                ((TextView) activity.findViewById(R.id.base_air_quality_tv_des)).getText().toString());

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
        // Each day's piece of the curve runs from its cell's edges to its point, the first and the
        // last day's only on their inner side (the list scrolled to each end).
        int last = daily.getAdapter().getItemCount() - 1;
        for (int end : new int[]{0, last}) {
            daily.scrollToPosition(end);
            AppRule.idle(1);
            for (int i = 0; i < daily.getChildCount(); i++) {
                View curve = daily.getChildAt(i).findViewById(R.id.base_air_quality_daily_DashCurveView);
                int day = daily.getChildAdapterPosition(daily.getChildAt(i));
                Canvas canvas = new Canvas();
                curve.draw(canvas);
                RectF piece = new RectF();
                shadowOf(canvas).getDrawnPath(0).computeBounds(piece, true);
                assertEquals(day == 0 ? curve.getWidth() / 2f : 0, piece.left, 0.5f);
                assertEquals(day == last ? curve.getWidth() / 2f : curve.getWidth(), piece.right, 0.5f);
            }
        }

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
        // A finger on the fullscreen button's centre, through the card (whose topmost view there
        // takes it).
        View fullscreen = activity.findViewById(R.id.base_google_map_btn_fullscreen);
        float x = fullscreen.getX() + fullscreen.getWidth() / 2f, y = fullscreen.getY() + fullscreen.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            ((View) fullscreen.getParent()).dispatchTouchEvent(MotionEvent.obtain(down, down, action, x, y, 0));
        }
        AppRule.idle(5);
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opens the full-screen map", full);
        assertEquals(AirQualityMapActivity.class.getName(), full.getComponent().getClassName());
        AirQualityMapActivity fullMap = app.open(AirQualityMapActivity.class, full);
        AppRule.waitFor(() -> fullMap.googleMap != null && !fullMap.googleMap.getMarkers().isEmpty());
    }
}
