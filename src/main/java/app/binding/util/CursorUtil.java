package app.binding.util;

import androidx.work.OneTimeWorkRequest;

import com.fenvaro.notification.work._NotifyDailyWeatherWork;
import com.fenvaro.weather8.ui.activity.ActivityWeatherLaunch;

import java.util.concurrent.TimeUnit;

import app.notify2.NotificationHelper;
import app.splash.SplashActivity;
import app.weather.permission.PermissionBaseActivity;
import location.LocationHelper;
import model.DailyForecast;
import time.TimeInterval;

/**
 * Helpers of the launch and notification flows: the daily notification's request, the launch
 * screen's go-on once the data is there, and the start of locating.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Milliseconds from now to the next hour:minute (tomorrow's when skipToday is set). */
    public static long delayUntil(int hour, int minute, boolean skipToday) {
        return Math.max(0L, DBUtil.nextTime(hour, minute, skipToday) - System.currentTimeMillis());
    }

    /**
     * The daily weather notification's request for the stored "HH:mm", or null when none is set.
     * afterRun is set by the worker itself, whose next run is tomorrow.
     */
    public static OneTimeWorkRequest createDailyWeatherRequest(boolean afterRun) {
        String hhmm = NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", "");
        if (hhmm == null || hhmm.isEmpty()) {
            return null;
        }
        String[] parts = hhmm.split(":");
        if (parts.length < 2) {
            return null;
        }
        int hour;
        int minute;
        try {
            hour = Integer.parseInt(parts[0].trim());
            minute = Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return new OneTimeWorkRequest.Builder(_NotifyDailyWeatherWork.class)
                .setInitialDelay(delayUntil(hour, minute, afterRun), TimeUnit.MILLISECONDS)
                .build();
    }

    /** Whether the launch screen still waits to go on (the terms screen is not showing). */
    public static boolean shouldContinue(ActivityWeatherLaunch activity) {
        return !activity.launchStarted && !activity.getShowSplashAgain() && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The data is there: the launch screen goes on now instead of waiting for its timer. */
    public static void continueLaunch(ActivityWeatherLaunch activity) {
        activity.launchStarted = true;
        if (activity.getCountDownTimer() != null) {
            activity.getCountDownTimer().cancel();
            activity.setCountDownTimer(null);
        }
        activity.setTimerEnabled(false);
        SplashActivity.proceedToNext(activity);
    }

    /** Permission and network are there: the search (status 0) and then locating start. */
    public static void prepare(PermissionBaseActivity activity) {
        LocationHelper.setStatus(0);
        LocationHelper.startLocation();
    }

    /** The day's daylight, sunrise to sunset, of a daily forecast. */
    public static TimeInterval toInterval(DailyForecast day) {
        return new TimeInterval(day.sunriseMillis, day.sunsetMillis);
    }
}
