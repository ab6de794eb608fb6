package notifier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    private AppComponents() {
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
