package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WeatherServer;

/** Job 8: the earthquake screen lists the week's earthquakes fetched by UsgsEarthquakeService. */
@RunWith(RobolectricTestRunner.class)
public class EarthQuakeDetailActivityTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        AqiDetailActivityTest.removeTokyo();
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void theEarthquakesOfTheWeekAreListed() throws Exception {
        WeatherData tokyo = AqiDetailActivityTest.addTokyo();
        assertNotNull(tokyo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarthQuakeDetailActivity.class);
        intent.putExtra("city_id", tokyo.cityInfo.id);
        EarthQuakeDetailActivity activity = Robolectric.buildActivity(EarthQuakeDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(activity.isFinishing());
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildCount() > 0);
    }
}
