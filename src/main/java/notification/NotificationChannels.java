package notification;

import android.app.NotificationChannel;

/** Settings shared by the app's notification channels: weather posts show no badge and do not vibrate. */
public final class NotificationChannels {
    private NotificationChannels() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
        channel.enableVibration(false);
    }
}
