package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import model.City;
import push.PushDialogHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WeatherServer;

/** Job 12: the daily worker shows today's forecast of the saved city over other apps. */
@RunWith(RobolectricTestRunner.class)
public class NotifyDailyWeatherWorkTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerRedirect.PROPERTY);
        if (PushDialogHolder.instance != null) {
            ((AlertDialog) PushDialogHolder.instance).dismiss();
        }
        server.stop();
    }

    @Test
    public void theDailyRunShowsTheSavedCitysForecast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric keeps the data manager's list between test classes: start from no city.
        for (WeatherData saved : WeatherDataManager.getWeatherDataList()) {
            WeatherDataManager.deleteCity(saved.cityInfo);
        }
        City osaka = new City();
        osaka.cityKey = "226081";
        osaka.name = "Osaka";
        osaka.country = "Japan";
        osaka.timeZone = "Asia/Tokyo";
        osaka.latitude = 34.6937;
        osaka.longitude = 135.5023;
        CountDownLatch added = new CountDownLatch(1);
        WeatherDataManager.addCity(osaka, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City city) { added.countDown(); }
            @Override public void onItemUpdateFailed(City city) { }
            @Override public void onItemError(City city) { }
        });
        for (int i = 0; i < 100 && added.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            added.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, added.getCount());

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new _NotifyDailyWeatherWork(app, params).doWork();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ListenableWorker.Result.success(), result);
        AlertDialog dialog = (AlertDialog) PushDialogHolder.instance;
        assertNotNull(dialog);
        assertEquals("Osaka", ((TextView) dialog.findViewById(R.id.city_name_tv)).getText().toString());
        assertEquals(true, ((TextView) dialog.findViewById(R.id.max_temp_tv)).getText().toString().matches(".*\\d.*"));
    }
}
