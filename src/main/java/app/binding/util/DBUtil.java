package app.binding.util;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.fenvaro.notification.work._NotifyAlertWeatherWork;
import com.fenvaro.notification.work._NotifyTemperatureChangeWork;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.notify2.NotificationHelper;
import notifier.AppComponents;
import notifier.WeatherNotificationCallback;

/**
 * Scheduling of the notification workers from the stored settings, the widgets' refresh after a
 * configuration change, and the Room query helper.
 */
public final class DBUtil {
    /** The severe weather alert whose dialog is showing, cleared when it is dismissed. */
    public static Object pendingAlert;

    public static final String TAG_DAILY = "tag_daily_weather";
    public static final String TAG_TEMPERATURE = "tag_temperature";
    public static final String TAG_ALERT = "tag_alert_weather";

    private DBUtil() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    /** WorkManager, initialised with the default configuration when nothing has done so yet. */
    public static WorkManager workManager(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (DBUtil.class) {
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(app, new Configuration.Builder().build());
            }
        }
        return WorkManager.getInstance(app);
    }

    /**
     * Registers the app's notification callback, which starts the hourly main work, and schedules
     * the daily, temperature and alert workers that the settings turn on.
     */
    public static void scheduleAll(Context context) {
        try {
            workManager(context);
            AppComponents.register(context, new WeatherNotificationCallback());
        } catch (Throwable t) {
            Log.w("DBUtil", "scheduling failed", t);
            return;
        }
        reschedule(context);
        if (NotificationHelper.isTemperatureNotificationEnabled()) {
            enqueueTemperatureWork(context);
        }
        rescheduleAlert(context);
    }

    /**
     * Checks the notification city's alerts now and every hour after while severe weather is
     * notified (type 1 of setting_severe_weahter_type, the default), else cancels the check.
     */
    public static void rescheduleAlert(Context context) {
        if (context == null) {
            return;
        }
        try {
            WorkManager manager = workManager(context);
            if (app.support.WeatherUtils.getCachedInt(context, 1, "setting_severe_weahter_type") == 1) {
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(_NotifyAlertWeatherWork.class, 1, TimeUnit.HOURS).build();
                manager.enqueueUniquePeriodicWork(TAG_ALERT, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
            } else {
                manager.cancelUniqueWork(TAG_ALERT);
            }
        } catch (Throwable t) {
            Log.w("DBUtil", "alert scheduling failed", t);
        }
    }

    /** Schedules the daily weather notification at the stored time, or cancels it when none is set. */
    public static void reschedule(Context context) {
        if (context == null) {
            return;
        }
        try {
            WorkManager manager = workManager(context);
            OneTimeWorkRequest request = CursorUtil.createDailyWeatherRequest(false);
            if (request == null) {
                manager.cancelUniqueWork(TAG_DAILY);
            } else {
                manager.enqueueUniqueWork(TAG_DAILY, ExistingWorkPolicy.REPLACE, request);
            }
        } catch (Throwable t) {
            Log.w("DBUtil", "daily scheduling failed", t);
        }
    }

    /** Schedules the temperature change notification for the next 20:00. */
    public static void enqueueTemperatureWork(Context context) {
        try {
            long delay = CursorUtil.delayUntil(20, 0, false);
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(_NotifyTemperatureChangeWork.class)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .build();
            workManager(context).enqueueUniqueWork(TAG_TEMPERATURE, ExistingWorkPolicy.REPLACE, request);
        } catch (Throwable t) {
            Log.w("DBUtil", "temperature scheduling failed", t);
        }
    }

    /** Schedules the temperature change worker when its notification is on, else cancels it. */
    public static void rescheduleTemperature(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (NotificationHelper.isTemperatureNotificationEnabled()) {
                enqueueTemperatureWork(context);
            } else {
                workManager(context).cancelUniqueWork(TAG_TEMPERATURE);
            }
        } catch (Throwable t) {
            Log.w("DBUtil", "temperature scheduling failed", t);
        }
    }

    /** After settings taken over from an older version: schedules the workers anew. */
    public static void migrate(Context context) {
        if (context != null) {
            scheduleAll(context);
        }
    }

    /** Night mode or orientation changed: the app's widgets are redrawn for it. */
    public static void reload(Application application) {
        if (application == null) {
            return;
        }
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(application);
            if (widgetManager == null) {
                return;
            }
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return;
            }
            for (ActivityInfo receiver : info.receivers) {
                ComponentName provider = new ComponentName(application, receiver.name);
                int[] ids = widgetManager.getAppWidgetIds(provider);
                if (ids == null || ids.length == 0) {
                    continue;
                }
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(provider);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                application.sendBroadcast(intent);
            }
        } catch (Throwable t) {
            Log.w("DBUtil", "widget reload failed", t);
        }
    }

    static long nextTime(int hour, int minute, boolean skipToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (skipToday || calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }
}
