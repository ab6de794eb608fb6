/*
 * Writes a "next exe time" line to the log from a one-time work request, for use by the
 * notification workers that extend this base. Subclasses pass the request they are about to
 * enqueue. The request's next run time is formatted as local wall-clock time. This helper only
 * logs: it never schedules or changes work.
 */
package com.fenvaro.notification.work;

import android.content.Context;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.text.SimpleDateFormat;

public abstract class _BaseNotificationWorker extends Worker {


    public _BaseNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }


    /**
     * Returns without logging when the request is null. A new SimpleDateFormat is made on each
     * call because that class is not thread-safe and workers run on background threads.
     */
    public static void logNextExeTime(String tag, OneTimeWorkRequest request) {
        if (request == null) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Log.i("NotifiWorker-work", tag + " next exe time = " + dateFormat.format(request.getWorkSpec().calculateNextRunTime()));
    }
}
