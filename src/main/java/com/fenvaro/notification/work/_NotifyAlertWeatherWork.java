/*
 * Handles the weather alert job. It reads the optional DATA_IS_TEST flag from the input, then
 * posts a NotifyTask with code 1 to AppComponents.handler, but only when AppComponents.callback is
 * set. It reports success whether or not anything was posted, so WorkManager never retries it.
 */
package com.fenvaro.notification.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import notifier.AppComponents;
import notifier.NotifyTask;

public class _NotifyAlertWeatherWork extends _BaseNotificationWorker {


    public _NotifyAlertWeatherWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        boolean isTest = false;
        // Only a Boolean stored under DATA_IS_TEST is honored. A missing key or a value of any
        // other type leaves isTest false.
        Object object = getInputData().getKeyValueMap().get("DATA_IS_TEST");
        if (object instanceof Boolean) {
            isTest = (boolean) object;
        }
        Context applicationContext = getApplicationContext();
        if (AppComponents.callback != null) {
            AppComponents.handler.post(new NotifyTask(applicationContext, isTest, 1));
        }
        return ListenableWorker.Result.success();
    }
}
