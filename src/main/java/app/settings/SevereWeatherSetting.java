/*
 * Severe weather alert setting with three choices passed as numbers 0, 1 and 2. g stores the
 * chosen value, derives an on/off alert flag from it and reschedules alerts. m reports the stored
 * value. v sends the user to the overlay permission screen when choice 2 lacks that permission.
 */
package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.b0_2;

import com.fenvaro.weather.R;

import java.util.ArrayList;

import app.ui.base.BaseActivity;
import com.fenvaro.weather.base.application.BaseApplication;
import app.notify2.NotificationHelper;
import androidx.activity.result.ActivityResultLauncher;
import app.support.WeatherUtils;
import app.binding.util.DBUtil;

public final class SevereWeatherSetting extends b0_2 {
    /**
     * Must be set before v handles choice 2 without overlay permission, because v launches the
     * permission intent through it.
     */
    public ActivityResultLauncher<Intent> listener;


    public SevereWeatherSetting(int type) {
        super(type);
    }

    @Override
    public final void g(BaseActivity sBaseActivity, int index) {

        final int value = r(index);
        WeatherUtils.putCachedInt(BaseApplication.instance, value, "setting_severe_weahter_type");
        boolean enabled;
        // Any nonzero value, 1 or 2, turns the alert flag on; only 0 turns it off.
        if (value!= 0){
            enabled=true;
        }else {
            enabled=false;
        }
        SharedPreferences.Editor editor = NotificationHelper.getWeatherPreferences().edit();
        editor.putBoolean("key_enable_notificaiton_alert", enabled);
        // commit writes the change to storage before it returns, so the flag is stored before
        // alerts are rescheduled.
        editor.commit();
        DBUtil.rescheduleAlert(BaseApplication.instance);
    }

    @Override
    public final int q() {
        return R.string.Accu_SevereWeatherAlerts;
    }

    @Override
    public final int m() {
        // When this call returns true, m reports 0 whatever value is stored.
        boolean enableDialog = com.bumptech.glide.e.w(NotificationHelper.appContext, 4116);
        if (enableDialog){
            return 0;
        }
        // With nothing stored this reads 1, the number s pairs with the push notification text.
        return WeatherUtils.getCachedInt(BaseApplication.instance, 1, "setting_severe_weahter_type");
    }

    @Override
    public final void s() {
        ((ArrayList) a).clear();
        c(R.string.fenvaro_capital_off, 0);
        c(R.string.co_weather_alert_push_notification, 1);
        c(R.string.co_weather_alert_push_dialog, 2);
    }

    @Override
    public final void v(BaseActivity sBaseActivity, int index) {
        // The dialog option needs permission to draw over other apps
        if (r(index) == 2 && !Settings.canDrawOverlays(sBaseActivity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + sBaseActivity.getPackageName()));
            listener.launch(intent);
        }
    }
}
