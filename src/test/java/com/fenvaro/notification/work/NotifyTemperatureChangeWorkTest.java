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
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.event.SettingsNotifier;
import app.notify2.NotificationHelper;

import java.util.Collections;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 12: the temperature-change worker posts tomorrow's temperatures for the saved city. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTemperatureChangeWorkTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void aTestRunPostsTheSavedCitysTemperatureChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");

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
        // The ongoing weather notification of the saved city, switched on and redrawn as a settings change does.
        NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", true).commit();
        SettingsNotifier.refreshNotification();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(10001));
    }
}
