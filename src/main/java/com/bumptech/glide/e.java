package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Calendar;

import app.events.WeatherEventBase;
import app.weather.databinding.WeatherConditionBinding;
import app.weatherdata.ForecastData;

/**
 * One base for two of the app's families: the unit and date settings that SettingsProvider
 * answers (f to z), and the weather condition cards (i, v, H, I). A subclass answers only its own
 * family; asking it for the other one is an error. The static helpers are the app's notification
 * checks and small context and time utilities.
 */
public abstract class e {

    // ---- Unit and date settings (SettingsProvider) ----

    /** Date pattern, e.g. "yyyy/MM/dd". */
    public String f() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Id of the location city. */
    public int h() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Id of the city shown in notifications. */
    public int j() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Pressure unit. */
    public int m() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Rainfall unit: 1 cm, 2 inch, otherwise mm. */
    public int n() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Temperature unit: 0 Celsius, otherwise Fahrenheit. */
    public int o() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Visibility unit: 1 km, otherwise miles. */
    public int q() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Icon resource for a warning or weather code. */
    public int r(int code) {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Wind speed unit. */
    public int s() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    /** Whether times use the 24-hour clock. */
    public boolean z() {
        throw new UnsupportedOperationException("not a settings provider");
    }

    // ---- Weather condition cards ----

    /** Title string of the card. */
    public int i() {
        throw new UnsupportedOperationException("not a weather card");
    }

    /** Whether the forecast holds what the card needs. */
    public boolean v(ForecastData forecastData) {
        throw new UnsupportedOperationException("not a weather card");
    }

    /** Styles the card's views. */
    public void H(Context context, WeatherConditionBinding binding, int textPrimaryColor, int textSecondaryColor,
                  WeatherEventBase eventBase) {
        throw new UnsupportedOperationException("not a weather card");
    }

    /** Fills the card from the forecast. */
    public void I(WeatherConditionBinding binding, ForecastData forecastData, int state, WeatherEventBase eventBase) {
        throw new UnsupportedOperationException("not a weather card");
    }

    // ---- Static helpers ----

    /** The application behind a context, or null when it has none. */
    public static Application e(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Application) {
                return (Application) current;
            }
            if (current instanceof Activity) {
                return ((Activity) current).getApplication();
            }
            Context app = current.getApplicationContext();
            if (app instanceof Application) {
                return (Application) app;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }

    /** Today's time of day hour:minute, in epoch milliseconds. */
    public static long p(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * True when notification channel id (the package name followed by id) may not post: the app's
     * notifications are off, or that channel is turned off.
     */
    public static boolean w(Context context, int id) {
        if (x(context)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                NotificationChannel channel = manager.getNotificationChannel(context.getPackageName() + id);
                return channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
            }
        }
        return false;
    }

    /** True when the app's notifications are turned off. */
    public static boolean x(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
