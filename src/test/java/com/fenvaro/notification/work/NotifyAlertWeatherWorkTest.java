package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/**
 * Job 12: the alert worker posts the saved city's alert in force as a notification, once. The
 * replacement server's data gives Naha a storm warning in force.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyAlertWeatherWorkTest {
    @Rule
    public final AppRule app = new AppRule();

    private static ListenableWorker.Result runWorker(Application context) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new _NotifyAlertWeatherWork(context, params).doWork();
        AppRule.idle(1);
        return result;
    }

    @Test
    public void theCitysAlertInForceIsPostedOnce() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Naha");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        assertEquals(ListenableWorker.Result.success(), runWorker(context));
        Notification posted = shadowOf(manager).getNotification(10005);
        assertEquals("Storm Warning", shadowOf(posted).getContentTitle().toString());
        assertEquals("Storm warning for Naha: winds up to 25 m/s, take care near the coast.", shadowOf(posted).getContentText().toString());

        // The alert is recorded when posted: the next run leaves it alone.
        manager.cancelAll();
        runWorker(context);
        assertNull(shadowOf(manager).getNotification(10005));
    }
}
