/*
 * Handles the buttons of the daily push-time picker. Code 0 closes it. Code 1 builds an HH:mm
 * string from the hour, minute and AM/PM wheels and saves it. Any other code stores an empty
 * string instead. Both save paths commit to key_data_daily_weather_push_hh_mm, call
 * DBUtil.reschedule and then close. Without overlay permission, code 1 keeps the time in
 * selectedTime and opens the overlay settings through resultLauncher.
 */
package app.settings.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.binding.SettingSelectTimeBinding;
import app.notify2.NotificationHelper;
import app.binding.util.DBUtil;
import app.binding.util.WeatherUtils;

import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity;

public final class TimeSelectionClickListener implements View.OnClickListener {
    public final int action;
    public final SettingSelectTimeActivity activity;

    public TimeSelectionClickListener(SettingSelectTimeActivity settingSelectTimeActivity, int i10) {
        this.action = i10;
        this.activity = settingSelectTimeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingSelectTimeActivity settingSelectTimeActivity = this.activity;
        switch (this.action) {
            case 0:
                int i10 = SettingSelectTimeActivity.DEFAULT_INT;
                settingSelectTimeActivity.onBackPressed();
                break;
            case 1:
                int i11 = SettingSelectTimeActivity.DEFAULT_INT;
                settingSelectTimeActivity.getClass();
                try {
                    // The wheel selections are copied onto the activity as text before the string
                    // is built, so hour 07 and minute 30 give 07:30.
                    settingSelectTimeActivity.hourText = ((SettingSelectTimeBinding) settingSelectTimeActivity.binding).hourWheel.getSelectedItem();
                    settingSelectTimeActivity.minuteText = ((SettingSelectTimeBinding) settingSelectTimeActivity.binding).minuteWheel.getSelectedItem();
                    String str = settingSelectTimeActivity.hourText + ":" + settingSelectTimeActivity.minuteText;
                    // In 12-hour mode, a PM hour below 12 gets 12 added: 7 PM with minute 30
                    // becomes 19:30, and 12 PM stays 12:30. AM selections keep the string as
                    // built.
                    if (!WeatherUtils.Companion.is24HourFormat()) {
                        int parseInt = Integer.parseInt(settingSelectTimeActivity.hourText);
                        if (((SettingSelectTimeBinding) settingSelectTimeActivity.binding).amPmWheel.getSelectedItem().equals("PM") && parseInt < 12) {
                            str = (parseInt + 12) + ":" + settingSelectTimeActivity.minuteText;
                        }
                    }
                    // Without overlay permission nothing is saved here. The built string waits in
                    // selectedTime, the overlay settings page for this package is launched, and
                    // the picker stays open.
                    if (!Settings.canDrawOverlays(settingSelectTimeActivity)) {
                        settingSelectTimeActivity.selectedTime = str;
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        intent.setData(Uri.parse("package:" + settingSelectTimeActivity.getPackageName()));
                        settingSelectTimeActivity.resultLauncher.launch(intent);
                        break;
                    } else {
                        // With permission, the time is committed, the daily push is rescheduled
                        // with the app context, and the picker closes.
                        SharedPreferences.Editor edit = NotificationHelper.getWeatherPreferences().edit();
                        edit.putString("key_data_daily_weather_push_hh_mm", str);
                        edit.commit();
                        DBUtil.reschedule(NotificationHelper.appContext);
                        settingSelectTimeActivity.onBackPressed();
                        break;
                    }
                } catch (Exception e3) {
                    // Any exception, such as a non-numeric hour in parseInt, is printed, and the
                    // picker closes without saving.
                    e3.printStackTrace();
                    settingSelectTimeActivity.onBackPressed();
                    break;
                }
            default:
                int i12 = SettingSelectTimeActivity.DEFAULT_INT;
                settingSelectTimeActivity.getClass();
                SharedPreferences.Editor edit2 = NotificationHelper.getWeatherPreferences().edit();
                // An empty string is stored in place of a time, then the same reschedule and close
                // as the save path follow.
                edit2.putString("key_data_daily_weather_push_hh_mm", "");
                edit2.commit();
                DBUtil.reschedule(NotificationHelper.appContext);
                settingSelectTimeActivity.onBackPressed();
                break;
        }
    }
}
