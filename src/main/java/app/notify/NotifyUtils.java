/*
 * Static helpers that each wrap one Android platform call, so callers reach notification channels,
 * builders, pending intents, widget provider lookups, binders and bitmap decode options through a
 * single place. The methods share no state and can be called in any order. They include no version
 * checks of their own.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.IBinder;

import com.fenvaro.weather8.Weather8Application;

import java.util.List;

import ipc.BinderHolder;

public abstract class NotifyUtils {
    /**
     * Clears the decoded color space that a previous decode reported, so the options object
     * carries no stale output before reuse.
     */
    public static void resetOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    /**
     * Clears the decoded bitmap config reported by a previous decode, for the same reuse reason.
     */
    public static void resetOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    /**
     * The channel id is fixed, so each call describes the same channel and only the user-visible
     * name varies. Low importance means notifications on it make no sound.
     */
    public static NotificationChannel createUpdateChannel(String name) {
        return new NotificationChannel(
                "Widget Update Service", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createNotificationChannel(String channelId, String channelName) {
        // Default importance, unlike the fixed update channel, which uses low importance.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static PendingIntent createForegroundServicePendingIntent(Weather8Application context, int requestCode, Intent activityIntent) {
        return PendingIntent.getForegroundService(context, requestCode, activityIntent, 201326592);
    }

    public static IBinder binderOf(BinderHolder binderHolder) {
        return binderHolder.getBinder();
    }

    public static List getInstalledWidgetProviders(AppWidgetManager appWidgetManager, String widgetInfoClassName) {
        // The string is passed as the package argument, and the profile argument is null.
        return appWidgetManager.getInstalledProvidersForPackage(widgetInfoClassName, null);
    }

    public static void applyChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With no preferred color space set, the decoder picks the color space itself.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
