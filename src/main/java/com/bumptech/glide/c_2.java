package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.io.File;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import app.ads.AdsManager;
import app.binding.util.DBUtil;
import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import remote.AppHolder;
import widgets.WidgetInfo;

/**
 * The app's entry points kept under one name (beside d_2): whether the app is in the foreground,
 * its ads manager, the start of the notification workers, the widgets' refresh, and WorkManager's
 * state codes.
 */
public final class c_2 {
    /** The app is in the foreground; the workers then also run at night. */
    public static volatile boolean a;

    private c_2() {
    }

    public static AdsManager m(Context context) {
        return AdsManager.getInstance(context);
    }

    /** Starts the notification workers that the settings turn on. */
    public static void n(Context context) {
        DBUtil.scheduleAll(context);
    }

    /**
     * Redraws every placed widget, after the main screen opened or the cities or the notification
     * city changed: the widget service does it in the foreground, started while the app is.
     */
    public static void h() {
        AppHolder.checkInitialized();
        if (AppHolder.context == null) {
            return;
        }
        if (WidgetInfo.AUTO.appWidgetIds().length + WidgetInfo.STYLES_5X2.appWidgetIds().length > 0) {
            ContextCompat.startForegroundService(AppHolder.context, new Intent(AppHolder.context, WeatherWidgetService.class));
        }
    }

    /** The finished cache file of an ad video source: its key in its cache folder. */
    public static File c(String dir, String key) {
        return new File(dir, key);
    }

    /** The file an ad video source is still being downloaded into, beside the finished one. */
    public static File s(String dir, String key) {
        return new File(dir, key + ".temp");
    }

    public static WorkInfo.State r(int value) {
        return WorkTypeConverters.intToState(value);
    }
}
