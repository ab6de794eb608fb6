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

import java.util.Collections;
import java.util.UUID;

import push.PushDialogHolder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 12: the daily worker shows today's forecast of the saved city over other apps. */
@RunWith(RobolectricTestRunner.class)
public class NotifyDailyWeatherWorkTest {
    @Rule
    public final AppRule rule = new AppRule();

    @After
    public void closeDialog() {
        if (PushDialogHolder.instance != null) {
            ((AlertDialog) PushDialogHolder.instance).dismiss();
        }
    }

    @Test
    public void theDailyRunShowsTheSavedCitysForecast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Osaka");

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
