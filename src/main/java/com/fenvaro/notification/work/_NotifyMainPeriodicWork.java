/*
 * Runs the main periodic notification refresh. Unless the c_2.a flag is set, it first skips all
 * work during a night window. Otherwise it refreshes all weather data and fires the main-bar
 * notification callback when that bar is enabled. When temperature notifications are on, it makes
 * sure a "tag_temperature" job is still alive. Every path returns success, including the night
 * skip and a failed lookup, so WorkManager never retries a run.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.notify2.NotificationHelper;

import androidx.work.WorkManager;

import notifier.AppComponents;

import app.binding.util.DBUtil;

public class _NotifyMainPeriodicWork extends _BaseNotificationWorker {


    public _NotifyMainPeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.i("NotifiWorker-work", "work start ");
        // With c_2.a false, a run is skipped when the current time is later than the first bound
        // or earlier than the second. The log names this window 23:00-6:00. The two bounds are
        // compared separately because the window wraps past midnight.
        if (!c_2.a) {
            long start = e.p(23, 0);
            long end = e.p(6, 0);
            long currentTime = System.currentTimeMillis();
            if (currentTime > start || currentTime < end) {
                Log.i("NotifiWorker-work", "not allow work at night(23:00-6:00) ");
                return ListenableWorker.Result.success();
            }
        }
        // The weather data is refreshed before the notification callbacks so they see fresh
        // values.
        WeatherDataManager.refreshAll();

        if (NotificationHelper.isMainBarNotificationEnabled()) {
            Log.i("NotifiWorker-work", "exeMainNotificationCallback");
            AppComponents.exeMainNotificationCallback(getApplicationContext());
            if (!e.x(getApplicationContext())) {
                getApplicationContext();
            }

        }
        if (NotificationHelper.isTemperatureNotificationEnabled()) {
            WorkManager scheduler = WorkManager.getInstance(getApplicationContext());
            // Work info lookup runs on the scheduler's background executor
            ListenableFuture<List<WorkInfo>> future = scheduler.getWorkInfosForUniqueWork("tag_temperature");
            try {
                // The lookup waits at most 2 seconds. A timeout or any other error is caught below
                // and only printed, so in that case no temperature job is enqueued on this run.
                List<WorkInfo> workInfos = future.get(2L, TimeUnit.SECONDS);
                // An empty or null result means no "tag_temperature" job has ever been enqueued,
                // so DBUtil is asked to start one.
                if (workInfos == null || workInfos.size() == 0) {
                    DBUtil.enqueueTemperatureWork(getApplicationContext());
                } else {
                    WorkInfo workInfo = workInfos.get(0);
                    // Only the first WorkInfo is checked. Any state other than RUNNING or
                    // ENQUEUED, such as SUCCEEDED, FAILED, CANCELLED or BLOCKED, means the chain
                    // has stopped, so it is restarted.
                    if (workInfo.getState() != WorkInfo.State.RUNNING && workInfo.getState() != WorkInfo.State.ENQUEUED) {
                        DBUtil.enqueueTemperatureWork(getApplicationContext());
                    }
                    Log.i("NotifiWorker-work", "list " + workInfos.size());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        Log.i("NotifiWorker-work", "work end");
        return ListenableWorker.Result.success();
    }


}
