package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.util.concurrent.atomic.AtomicBoolean;

import model.City;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WeatherServer;

/** Job 6: the air quality screen of a saved city shows its index, pollutants and daily forecast. */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        removeTokyo();
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    /** Saves Tokyo as the app does (WeatherDataManager.addCity) and waits for its weather. */
    public static WeatherData addTokyo() throws InterruptedException {
        for (WeatherData data : WeatherDataManager.getWeatherDataList()) {
            if ("226396".equals(data.cityInfo.cityKey)) return data;
        }
        City city = new City();
        city.cityKey = "226396";
        city.name = "Tokyo";
        city.country = "JP";
        city.timeZone = "Asia/Tokyo";
        city.latitude = 35.6895;
        city.longitude = 139.6917;
        AtomicBoolean done = new AtomicBoolean();
        WeatherDataManager.addCity(city, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City c) { done.set(true); }
            @Override public void onItemUpdateFailed(City c) { done.set(true); }
            @Override public void onItemError(City c) { done.set(true); }
        });
        for (int i = 0; i < 300 && !done.get(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (WeatherData data : WeatherDataManager.getWeatherDataList()) {
            if ("226396".equals(data.cityInfo.cityKey)) return data;
        }
        return null;
    }

    /** Deletes the saved city again, so that later tests start with none. */
    public static void removeTokyo() {
        for (WeatherData data : WeatherDataManager.getWeatherDataList()) {
            if ("226396".equals(data.cityInfo.cityKey)) WeatherDataManager.deleteCity(data.cityInfo);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSavedCityShowsItsAirQuality() throws Exception {
        WeatherData tokyo = addTokyo();
        assertNotNull(tokyo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class);
        intent.putExtra("position", WeatherDataManager.getWeatherDataList().indexOf(tokyo));
        AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        String aqi = ((TextView) activity.findViewById(R.id.base_air_quality_tv_aqi)).getText().toString();
        assertTrue(aqi, aqi.matches("\\d+"));
        String pm25 = ((TextView) activity.findViewById(R.id.base_air_quality_tv_value_pm25)).getText().toString();
        assertTrue(pm25, pm25.matches(".*\\d.*"));
        RecyclerView daily = activity.findViewById(R.id.base_air_quality_daily_RecyclerView);
        assertTrue(daily.getAdapter().getItemCount() > 0);
    }
}
