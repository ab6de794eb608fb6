package notification;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

/**
 * The settings of the widget update service's channel: a quiet channel (no sound, vibration or
 * badge) that says what it is for. prepare() reads the description in the app's language.
 */
public final class NotificationChannels {
    public static String description;

    private NotificationChannels() {
    }

    public static void prepare() {
        description = BaseApplication.getStringById(R.string.Wech_updatingData);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void configure(NotificationChannel channel) {
        if (description != null) {
            channel.setDescription(description);
        }
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }
}
