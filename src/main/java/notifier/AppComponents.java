package notifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.fenvaro.notification.work._NotifyMainPeriodicWork;

import java.util.concurrent.TimeUnit;

/**
 * Links the notification workers to the app. The workers post their tasks to the main thread
 * through the handler, and only while the app has registered its callback.
 */
public final class AppComponents {

    /**
     * What the app does for each worker. Set by the app when it starts its notification workers;
     * while it is null the workers post nothing.
     */
    public interface NotificationCallback {
        void exeMainNotification(Context context);

        void exeTemperatureChange(Context context, boolean isTest);

        void exeAlertWeather(Context context, boolean isTest);
    }

    public static volatile NotificationCallback callback;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AppComponents() {
    }

    /**
     * Registers the app's callback and starts the hourly main work, which refreshes the weather,
     * the ongoing notification and the temperature chain. KEEP leaves a work already scheduled as
     * it is, so the app may call this on every start.
     */
    public static void register(Context context, NotificationCallback appCallback) {
        callback = appCallback;
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(_NotifyMainPeriodicWork.class, 1, TimeUnit.HOURS).build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniquePeriodicWork("tag_main_periodic", ExistingPeriodicWorkPolicy.KEEP, request);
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
