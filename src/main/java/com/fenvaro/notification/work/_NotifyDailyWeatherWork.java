/*
 * Runs the daily weather job and then schedules its next run. It posts a UiTask with code 18 when
 * AppComponents.callback is set. It then asks CursorUtil for the next daily request and enqueues
 * it under the unique name "tag_daily_weather". The job keeps itself alive this way, so
 * rescheduling depends on that helper returning a request.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import app.radar.map.UiTask;

import app.binding.util.CursorUtil;

import androidx.work.WorkManager;

import notifier.AppComponents;

public class _NotifyDailyWeatherWork extends _BaseNotificationWorker {


    public _NotifyDailyWeatherWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        if (AppComponents.callback != null) {
            AppComponents.handler.post(new UiTask(applicationContext, 18));
        }
        Log.i("NotifiWorker-work", "exeDailyWeatherCallBack");
        // If this returns null, no next run is enqueued and the daily chain ends here.
        OneTimeWorkRequest request = CursorUtil.createDailyWeatherRequest(true);
        if (request != null) {
            logNextExeTime("DailyWeatherWork", request);
            // REPLACE means a pending "tag_daily_weather" request is dropped in favor of this one,
            // so at most one next run stays queued.
            WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("tag_daily_weather", ExistingWorkPolicy.REPLACE, request);
        }
        return ListenableWorker.Result.success();
    }
}
