package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.Data;

import app.event.SettingsNotifier;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WeatherServer;

/** Job 12: the temperature-change worker posts tomorrow's temperatures for the saved city. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTemperatureChangeWorkTest {
    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    @Test
    public void aTestRunPostsTheSavedCitysTemperatureChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        City tokyo = new City();
        tokyo.cityKey = "226396";
        tokyo.name = "Tokyo";
        tokyo.country = "Japan";
        tokyo.timeZone = "Asia/Tokyo";
        tokyo.latitude = 35.6895;
        tokyo.longitude = 139.6917;
        // Robolectric keeps the data manager's list between test classes: start from no city.
        for (WeatherData saved : WeatherDataManager.getWeatherDataList()) {
            WeatherDataManager.deleteCity(saved.cityInfo);
        }
        CountDownLatch added = new CountDownLatch(1);
        WeatherDataManager.addCity(tokyo, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City city) { added.countDown(); }
            @Override public void onItemUpdateFailed(City city) { }
            @Override public void onItemError(City city) { }
        });
        for (int i = 0; i < 100 && added.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            added.await(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, added.getCount());

        Data input = new Data.Builder().putBoolean("DATA_IS_TEST", true).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new _NotifyTemperatureChangeWork(app, params).doWork();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ListenableWorker.Result.success(), result);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(10004);
        assertEquals("Tokyo", shadowOf(posted).getContentTitle().toString());
        assertTrue(shadowOf(posted).getContentText().toString().contains("→"));
        // The ongoing weather notification of the saved city, redrawn as a settings change does.
        SettingsNotifier.refreshNotification();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(10001));
    }
}
