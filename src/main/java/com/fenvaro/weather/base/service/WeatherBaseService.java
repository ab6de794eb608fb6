/*
 * Base for a foreground service that keeps widgets updated. On Android 8.0 and later, onCreate
 * creates an update notification channel and starts in the foreground with an ongoing notification
 * under id 10003. It then calls the subclass's startWidgetUpdates; onDestroy removes the
 * notification and calls stopWidgetUpdates. Each start command hands the intent to IntentSupport
 * and restarts a 10-second delay before updateRunnable runs, so rapid repeated starts collapse
 * into one run. START_STICKY asks the system to recreate the service after it is killed.
 */
package com.fenvaro.weather.base.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.m_2;

import app.notify.NotifyUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import intents.IntentSupport;

import notification.NotificationBuilder;

import notification.NotificationChannels;

public abstract class WeatherBaseService extends Service {
    private static final String TAG = "WeatherBaseService";
    public final Handler handler;
    public final m_2 updateRunnable;
    public abstract void startWidgetUpdates();
    public abstract void stopWidgetUpdates();
    public WeatherBaseService() {
        // Bound to the looper of the thread that constructs the service.
        handler = new Handler(Looper.myLooper());
        updateRunnable = new m_2(this, 19);
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        // Get notification manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            // If the manager is null, no foreground notification is posted, but startWidgetUpdates
            // still runs.
            if (notificationManager != null) {
                NotificationChannels.prepare();
                NotificationChannel notificationChannel = NotifyUtils.createUpdateChannel(BaseApplication
                        .getStringById(R.string.Wech_widget_setup_title));
                NotificationChannels.configure(notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationBuilder builder = new NotificationBuilder(this,
                        "Widget Update Service");
                builder.showWhen = false;
                builder.notification.icon = R.drawable.ic_base_notification_notify;
                builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.app_name));
                builder.contentText = NotificationBuilder.limitLength(getString(R.string.Wech_widget_setup_title) + " "
                        + getString(R.string.Wech_updatingData));
                Notification notification = builder.build();
                // The ongoing and no-clear flags keep the user from dismissing the notification
                // while the service runs.
                notification.flags |=
                        Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
                startForeground(10003, notification);
            }
        }
        startWidgetUpdates();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Failures while stopping are printed and swallowed, so the destroy log line is still
        // written.
        try {
            stopForeground(true);
            stopWidgetUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onDestroy()");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");
        IntentSupport.handle(intent);
        // Removing the pending post first means only the latest start command's 10-second timer
        // survives.
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 10000);
        return START_STICKY;
    }
}
