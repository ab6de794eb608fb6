package notifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import app.binding.util.DBUtil;
import com.fenvaro.notification.work._NotifyMainPeriodicWork;

import java.util.concurrent.TimeUnit;

/**
 * Links the notification workers to the app. The workers post their tasks to the main thread
 * through the handler, and only while a callback is set.
 */
public final class AppComponents {

    /**
     * What the app does for each worker: the app's own weather notifications, unless it replaces
     * them; while it is null the workers post nothing.
     */
    public interface NotificationCallback {
        void exeMainNotification(Context context);

        void exeTemperatureChange(Context context, boolean isTest);

        void exeAlertWeather(Context context, boolean isTest);
    }

    public static volatile NotificationCallback callback = new WeatherNotificationCallback();

    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** The unique name of the hourly main notification work. */
    public static final String TAG_MAIN = "tag_main_periodic";

    private AppComponents() {
    }

    /**
     * Sets the callback the workers post to and starts the hourly main work; work already
     * scheduled under the same name is kept.
     */
    public static void register(Context context, NotificationCallback notificationCallback) {
        callback = notificationCallback;
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(_NotifyMainPeriodicWork.class, 1, TimeUnit.HOURS).build();
        DBUtil.workManager(context).enqueueUniquePeriodicWork(TAG_MAIN, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Updates the ongoing weather notification on the main thread.
     */
    public static void exeMainNotificationCallback(Context context) {
        if (callback != null) {
            handler.post(new NotifyTask(context, false, 2));
        }
    }
}
