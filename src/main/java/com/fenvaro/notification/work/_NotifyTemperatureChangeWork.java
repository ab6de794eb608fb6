/*
 * Reads the DATA_IS_TEST input flag the same way the alert worker does. It posts a NotifyTask with
 * code 0 when AppComponents.callback is set. While temperature notifications stay enabled, it
 * enqueues a new one-shot copy of itself under "tag_temperature". Once that setting is off, the
 * chain stops, and the main periodic worker later calls DBUtil.enqueueTemperatureWork when it
 * finds no running or enqueued job.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.bumptech.glide.e;

import java.util.concurrent.TimeUnit;

import app.notify2.NotificationHelper;

import androidx.work.WorkManager;

import notifier.AppComponents;
import notifier.NotifyTask;

/**
 * Posts the temperature change notification task and reschedules itself for the next 20:00.
 */
public class _NotifyTemperatureChangeWork extends _BaseNotificationWorker {


    public _NotifyTemperatureChangeWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        boolean isTest = false;
        Object o = getInputData().getKeyValueMap().get("DATA_IS_TEST");
        if (o instanceof Boolean) {
            isTest = (boolean) o;
        }
        Context applicationContext = getApplicationContext();
        if (AppComponents.callback != null) {
            AppComponents.handler.post(new NotifyTask(applicationContext, isTest, 0));
        }
        if (NotificationHelper.isTemperatureNotificationEnabled()) {
            long target = e.p(20, 0);
            long currentTime = System.currentTimeMillis();
            // A target that is now or already past moves one day ahead. For example, a target
            // 3,600,000 ms in the past becomes 82,800,000 ms in the future, that is, 23 hours.
            if (target <= currentTime) {
                target = target + 24 * 60 * 60 * 1000;
            }
            // The current time is read a second time here, so the delay is a few milliseconds
            // shorter than the target minus the earlier currentTime.
            long initDelay = target - System.currentTimeMillis();
            OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class)
                    .setInitialDelay(initDelay, TimeUnit.MILLISECONDS))
                    .build();
            // APPEND chains this request after any unfinished work with the same name instead of
            // replacing it. That includes the currently running instance.
            WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("tag_temperature", ExistingWorkPolicy.APPEND, request);
            logNextExeTime("TemperatureWorker ", request);
        }
        return ListenableWorker.Result.success();
    }
}
