package com.fenvaro.notification.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.binding.util.DBUtil;
import app.notify2.NotificationHelper;
import app.support.Debounce;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import push.PushDialogHolder;
import testing.AppRule;

/**
 * Timed work: the app schedules its timed notifications through WorkManager, which hands
 * them to the system's job scheduler (the app itself calls no AlarmManager). A daily time chosen
 * in the settings, once drawing over other apps is allowed, becomes a pending system job; when the
 * system runs it, the daily worker shows the city's forecast and the next day's run is scheduled.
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

    @Test
    public void theChosenDailyTimeIsAJobThatRunsTheDailyWorker() throws Exception {
        Debounce.lastCallTime = 0;
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Osaka");
        ShadowSettings.setCanDrawOverlays(false);

        // The settings' daily row, the picker's time confirmed.
        SettingActivity settings = app.open(SettingActivity.class, null);
        settings.findViewById(R.id.setting_push_daily).performClick();
        SettingSelectTimeActivity picker = app.open(SettingSelectTimeActivity.class, shadowOf(context).getNextStartedActivity());
        picker.findViewById(R.id.btn_ok).performClick();
        AppRule.idle(1);
        // The forecast is shown over other apps: the system's page for that permission opens. It
        // offers the switch to apps whose manifest asks for it; the user turns it on.
        Intent overlay = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        String[] asked = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.SYSTEM_ALERT_WINDOW));
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(picker).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        AppRule.idle(1);
        assertTrue(picker.isFinishing());
        assertNotEquals("", NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", ""));

        JobInfo job = AppRule.pendingJob(DBUtil.TAG_DAILY);
        assertNotNull(job);
        assertEquals(SystemJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.getMinLatencyMillis() > 0);

        // The system starts the job's service when the time comes.
        AppRule.runJob(job);
        for (int i = 0; i < 100 && PushDialogHolder.instance == null; i++) {
            AppRule.idle(1);
            Thread.sleep(50);
        }
        AlertDialog dialog = (AlertDialog) PushDialogHolder.instance;
        assertNotNull(dialog);
        assertEquals("Osaka", ((TextView) dialog.findViewById(R.id.city_name_tv)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.max_temp_tv)).getText().toString().matches(".*\\d.*"));

        // The run schedules the next day's.
        JobInfo next = AppRule.pendingJob(DBUtil.TAG_DAILY);
        assertNotNull(next);
        assertNotEquals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"), next.getExtras().getString("EXTRA_WORK_SPEC_ID"));
    }
}
