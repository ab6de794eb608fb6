package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.widget.TextView;

import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import app.binding.util.DBUtil;
import app.notify2.NotificationHelper;

import com.fenvaro.weather.R;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushDialogHolder;
import testing.AppRule;

/**
 * Job 12, timed work: the app schedules its timed notifications through WorkManager, which hands
 * them to the system's job scheduler (the app itself calls no AlarmManager). A daily time chosen
 * in the settings becomes a pending system job; when the system runs it, the daily worker shows
 * the city's forecast and the next day's run is scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyDailyWeatherScheduleTest {
    @Rule
    public final AppRule app = new AppRule();

    @After
    public void closeDialog() {
        if (PushDialogHolder.instance != null) {
            ((AlertDialog) PushDialogHolder.instance).dismiss();
        }
    }

    /** The system job that runs the daily work, once WorkManager has handed it on. */
    private static JobInfo dailyJob(Application context) throws Exception {
        for (int i = 0; i < 100; i++) {
            List<androidx.work.WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(DBUtil.TAG_DAILY).get();
            for (androidx.work.WorkInfo info : infos) {
                for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
                    if (!info.getState().isFinished() && info.getId().toString().equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                        return job;
                    }
                }
            }
            AppRule.idle(1);
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theChosenDailyTimeIsAJobThatRunsTheDailyWorker() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Osaka");
        // The settings store the chosen time and reschedule, as the time picker does.
        NotificationHelper.getWeatherPreferences().edit().putString("key_data_daily_weather_push_hh_mm", "07:30").commit();
        DBUtil.reschedule(context);

        JobInfo job = dailyJob(context);
        assertNotNull(job);
        assertEquals(SystemJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.getMinLatencyMillis() > 0);

        // The system starts the job's service when the time comes.
        SystemJobService service = Robolectric.setupService(SystemJobService.class);
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        assertTrue(service.onStartJob(params));
        for (int i = 0; i < 100 && PushDialogHolder.instance == null; i++) {
            AppRule.idle(1);
            Thread.sleep(50);
        }
        AlertDialog dialog = (AlertDialog) PushDialogHolder.instance;
        assertNotNull(dialog);
        assertEquals("Osaka", ((TextView) dialog.findViewById(R.id.city_name_tv)).getText().toString());

        // The run schedules the next day's.
        JobInfo next = dailyJob(context);
        assertNotNull(next);
        assertNotEquals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"), next.getExtras().getString("EXTRA_WORK_SPEC_ID"));
    }
}
