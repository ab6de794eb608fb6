package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.binding.util.DBUtil;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/**
 * Severe weather as notifications, chosen in the settings, schedules the alert worker; its
 * run posts the notification city's alert in force, once; off cancels it. The replacement server's
 * data gives Naha a storm warning in force.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyAlertWeatherWorkTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The severe weather choice (0 off, 1 notification) made in the settings' dialog. */
    private void choose(int choice) {
        app.chooseSetting(R.id.setting_push_severe_alters, choice);
    }

    /** The scheduled check, run by the system; true once it has run and waits for its next hour. */
    private static boolean ranAndWaits() throws Exception {
        for (WorkInfo info : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(DBUtil.TAG_ALERT).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED && info.getNextScheduleTimeMillis() > System.currentTimeMillis() + 30 * 60 * 1000L) {
                return true;
            }
        }
        return false;
    }

    private static void runScheduledCheck() throws Exception {
        JobInfo job = AppRule.pendingJob(DBUtil.TAG_ALERT);
        if (job != null && !ranAndWaits()) {
            AppRule.runJob(job);
        }
        AppRule.waitFor(() -> {
            try {
                return ranAndWaits();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppRule.idle(1);
    }

    @Test
    public void theChosenAlertNotificationsPostTheCitysAlertOnce() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Naha");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        choose(1);
        runScheduledCheck();
        Notification posted = shadowOf(manager).getNotification(10005);
        assertEquals("Storm Warning", shadowOf(posted).getContentTitle().toString());
        assertEquals("Storm warning for Naha: winds up to 25 m/s, take care near the coast.", shadowOf(posted).getContentText().toString());

        // Off cancels the check.
        choose(0);
        for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork(DBUtil.TAG_ALERT).get()) {
            assertEquals(WorkInfo.State.CANCELLED, info.getState());
        }

        // On again, a new check runs; the alert was recorded when posted, so it is left alone (an
        // alert not posted before, such as a heavy rain advisory in force at this hour, may come).
        manager.cancelAll();
        choose(1);
        runScheduledCheck();
        Notification again = shadowOf(manager).getNotification(10005);
        assertTrue(again == null || !"Storm Warning".equals(shadowOf(again).getContentTitle().toString()));
    }
}
