package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.os.Looper;

import app.binding.util.DBUtil;
import app.event.SettingsNotifier;
import app.notify2.NotificationHelper;

import com.fenvaro.weather.R;

import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/**
 * The temperature change notification, chosen in the settings with its step, is a job
 * that posts tomorrow's temperatures of the saved city when the change reaches the step. The
 * replacement server's data brings Sapporo a front: tomorrow is 7 °C colder than today.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTemperatureChangeWorkTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The step chosen in the settings' dialog: 1 to 6 for 5 to 10 degrees. */
    private void choose(int choice) {
        app.chooseSetting(R.id.setting_push_temp_change, choice);
    }

    /** Runs the scheduled job as the system does at 20:00; returns once the next day's run is scheduled. */
    private static void runScheduledJob() throws Exception {
        JobInfo job = AppRule.pendingJob(DBUtil.TAG_TEMPERATURE);
        assertNotNull(job);
        AppRule.runJob(job);
        String ran = job.getExtras().getString("EXTRA_WORK_SPEC_ID");
        AppRule.waitFor(() -> {
            try {
                JobInfo next = AppRule.pendingJob(DBUtil.TAG_TEMPERATURE);
                return next != null && !ran.equals(next.getExtras().getString("EXTRA_WORK_SPEC_ID"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppRule.idle(1);
    }

    @Test
    public void aChangeAtTheChosenStepIsPostedAndOneBelowItIsNot() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The phone is in Sapporo's time zone: its today is the city's.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            Application context = RuntimeEnvironment.getApplication();
            AppRule.addCity("Sapporo");
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // 10 degrees: tomorrow's 7 are below the step.
            choose(6);
            runScheduledJob();
            assertNull(shadowOf(manager).getNotification(10004));

            // 5 degrees: posted.
            choose(1);
            runScheduledJob();
            Notification posted = shadowOf(manager).getNotification(10004);
            assertNotNull(posted);
            assertEquals("Sapporo", shadowOf(posted).getContentTitle().toString());
            assertTrue(shadowOf(posted).getContentText().toString().contains("→"));
        } finally {
            TimeZone.setDefault(zone);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The ongoing weather notification of the saved city, switched on and redrawn as a settings change does.
        NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", true).commit();
        SettingsNotifier.refreshNotification();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(10001));
    }
}
