/*
 * Static wrappers around Android APIs that exist only from certain API levels. They cover receiver
 * registration with export flags, widget pin requests, in-memory dex loading, configuration colour
 * mode, notification channels, foreground-service PendingIntents and job constraints. None of the
 * methods checks the API level itself, so callers such as AppWidgetThemeFragment must do that
 * before calling.
 */
package app.widget.theme;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.bytedance.sdk.openadsdk.oem.IPMiBroadcastReceiver;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

/**
 * 安卓不同版本之间的差异处理工具。
 */
public abstract class WidgetSystemHelper {

    /**
     * RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the three-argument
     * registerReceiver overload needs API 26.
     */
    public static void registerPmiReceiver(Context context, IPMiBroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver; it is used for the
     * widget-created callback.
     */
    public static void registerWidgetReceiver(Context context, WidgetThemeReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerLocalReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With a null receiver, nothing is registered; the call only returns the current sticky
     * broadcast that matches the filter, or null if there is none.
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Passes no extras bundle. The result tells whether the launcher accepted the request, not
     * whether the user placed the widget.
     */
    public static boolean requestPinWidget(AppWidgetManager manager, ComponentName provider, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, null, successCallback);
    }

    /**
     * Defines classes from the dex bytes in the buffer, with parent as the delegation parent;
     * available from API 26.
     */
    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer dex, ClassLoader parent) {
        return new InMemoryDexClassLoader(dex, parent);
    }

    public static void warmUp() {

    }

    /**
     * Writes the public colorMode field directly, so the value should be a combination of
     * Configuration COLOR_MODE flags.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /**
     * The channel ID is fixed, so creating it again through NotificationManager updates the
     * existing channel instead of adding a second one.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel findOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createGmsAvailabilityChannel(String channelName) {
        // Importance is fixed at high; findGmsAvailabilityChannel reads back the same ID.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel findGmsAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static PendingIntent getForegroundServicePendingIntent(Application context, int requestCode, Intent intent) {
        // FLAG_IMMUTABLE keeps the intent from being altered by whoever fires it;
        // getForegroundService needs API 26.
        return PendingIntent.getForegroundService(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * This constraint and the storage one below are API 26 additions to JobInfo.Builder.
     */
    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }
}
