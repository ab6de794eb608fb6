package notifier;

import android.content.Context;

/**
 * One worker's notification run on the main thread: kind 0 the temperature change, kind 1 the
 * weather alert, kind 2 the ongoing weather notification. The callback is read when the task runs,
 * so a callback removed meanwhile posts nothing.
 */
public final class NotifyTask implements Runnable {
    public final Context context;
    public final boolean isTest;
    public final int kind;

    public NotifyTask(Context context, boolean isTest, int kind) {
        this.context = context;
        this.isTest = isTest;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppComponents.NotificationCallback callback = AppComponents.callback;
        if (callback == null) {
            return;
        }
        switch (kind) {
            case 0:
                callback.exeTemperatureChange(context, isTest);
                break;
            case 1:
                callback.exeAlertWeather(context, isTest);
                break;
            default:
                callback.exeMainNotification(context);
                break;
        }
    }
}
