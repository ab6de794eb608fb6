package helper;

import android.app.Activity;

import notifier.AppComponents;

/**
 * The main screen's start: the ongoing weather notification is brought up to date with the data
 * the screen opens on (it posts nothing while the notification is turned off).
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void setup(Activity activity) {
        AppComponents.exeMainNotificationCallback(activity.getApplicationContext());
    }
}
