package app.notify2;

import android.content.Context;

/**
 * The notification library's configuration: registering it gives NotificationHelper its context.
 * Channel ids are the package name followed by the notification kind (4113 weather bar, 4114
 * temperature change, 4116 severe weather alerts).
 */
public final class NotificationConfig {
    public static NotificationConfig instance;

    public final int iconStyle;
    public int versionCode = 1;

    public NotificationConfig(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    public static String getChannelId(Context context, int kind) {
        return context.getPackageName() + kind;
    }

    public void register(Context context) {
        NotificationHelper.appContext = context.getApplicationContext();
        instance = this;
    }
}
