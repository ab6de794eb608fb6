package app.notify2;

import android.content.Context;

/** The notification library's configuration: registering it gives NotificationHelper its context. */
public final class NotificationConfig {
    public static NotificationConfig instance;

    public final int iconStyle;
    public int versionCode = 1;

    public NotificationConfig(int iconStyle) {
        this.iconStyle = iconStyle;
    }

    public void register(Context context) {
        NotificationHelper.appContext = context.getApplicationContext();
        instance = this;
    }
}
