/*
 * Routes plain clicks on SettingActivity rows to one of fourteen branches, keyed by an int code
 * given at construction. Codes 0, 2 and 3 first run e.w for channel ids 4113, 4114 and 4116; when
 * it returns true, they call setNotificationChannelEnabled with that id and true. Otherwise, code
 * 0 toggles the main-bar notification flag, and codes 2 and 3 open select dialogs. Codes 5 and 6
 * flip the 24-hour and animation flags, then update their switches and notify listeners. The
 * remaining codes open a select dialog, the time picker, an update check or the privacy page.
 */
package app.settings.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import app.binding.SettingsBinding;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import app.event.SettingsNotifier;
import app.support.Debounce;
import app.mutability.ObjectHolder;
import app.notify2.NotificationHelper;
import app.binding.util.DBUtil;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingSelectTimeActivity;
import com.fenvaro.weather8.widget.JsonImageView;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.update.UpdateManager;

public final class SettingItemClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 12 takes the default branch.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity settingActivity, int i10) {
        this.action = i10;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.action) {
            case 0:
                int i10 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // When e.w returns true for the app context and id 4113, only
                // setNotificationChannelEnabled runs and the toggle below is skipped.
                if (com.bumptech.glide.e.w(NotificationHelper.appContext, 4113)) {
                    settingActivity.setNotificationChannelEnabled(4113, true);
                    break;
                } else {
                    // The new state is the inverse of the stored main-bar flag. commit() writes it
                    // synchronously before the switch and the notification are updated.
                    boolean z10 = !NotificationHelper.isMainBarNotificationEnabled();
                    SharedPreferences.Editor edit = NotificationHelper.getWeatherPreferences().edit();
                    edit.putBoolean("key_enable_notification_main_bar", z10);
                    edit.commit();
                    ((SettingsBinding) settingActivity.binding).switchDarkMode.setSwitchState(z10);
                    // After the refresh, itemFeedback is VISIBLE (0) while the flag is on and GONE
                    // (8) otherwise, so turning the flag off removes that row.
                    SettingsNotifier.refreshNotification();
                    ((SettingsBinding) settingActivity.binding).itemFeedback.setVisibility(z10 ? 0 : 8);
                    break;
                }
            case 1:
                int i11 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(35, ((SettingsBinding) settingActivity.binding).itemVersion);
                break;
            case 2:
                int i12 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // Same gate as case 0, for id 4114; without it the user gets select dialog 21 for
                // itemPrivacy. Case 3 does the same with 4116, dialog 22 and itemRate.
                if (com.bumptech.glide.e.w(NotificationHelper.appContext, 4114)) {
                    settingActivity.setNotificationChannelEnabled(4114, true);
                    break;
                } else {
                    settingActivity.showSelectDialog(21, ((SettingsBinding) settingActivity.binding).itemPrivacy);
                    break;
                }
            case 3:
                int i13 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                if (com.bumptech.glide.e.w(NotificationHelper.appContext, 4116)) {
                    settingActivity.setNotificationChannelEnabled(4116, true);
                    break;
                } else {
                    settingActivity.showSelectDialog(22, ((SettingsBinding) settingActivity.binding).itemRate);
                    break;
                }
            case 4:
                int i14 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // Only this case checks Debounce.tooSoon. When it returns true the click is
                // dropped without opening the time picker.
                if (!Debounce.tooSoon()) {
                    // The itemShare row and its title view are paired with transition names from
                    // string resources for a shared-element transition. SettingSelectTimeActivity
                    // must use the same names for the animation to match.
                    Pair<View, String>[] sharedElementArr = new Pair[]{new Pair<View, String>(((SettingsBinding) settingActivity.binding).itemShare, settingActivity.getString(R.string.setting_transition_name_item)), new Pair<View, String>(((SettingsBinding) settingActivity.binding).itemShare.getTitleView(), settingActivity.getString(R.string.setting_transition_name_item_title))};
                    settingActivity.startActivity(new Intent(settingActivity, (Class<?>) SettingSelectTimeActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(settingActivity, sharedElementArr).toBundle());
                    break;
                }
                break;
            case 5:
                int i15 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // The inverse of the current 24-hour flag is stored under SETTING_TIME_FORMAT_24
                // and then read back. The switch and label below therefore show the value
                // is24HourFormat returns after the write.
                boolean z11 = !app.binding.util.WeatherUtils.Companion.is24HourFormat();
                WeatherUtils.putCachedBoolean(settingActivity.getApplication(), "SETTING_TIME_FORMAT_24", z11);
                // The re-read value drives switchNotification and the itemShare end text. That
                // text formats the saved key_data_daily_weather_push_hh_mm value, or null when
                // none is stored.
                boolean is24HourFormat = app.binding.util.WeatherUtils.Companion.is24HourFormat();
                ((SettingsBinding) settingActivity.binding).switchNotification.setSwitchState(is24HourFormat);
                ((SettingsBinding) settingActivity.binding).itemShare.setEndContent(WeatherUtils.formatSunTimeLabel(settingActivity, is24HourFormat, NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", null)));
                // Listeners are notified first, then DBUtil.reload and a notification refresh run,
                // all after the new flag has been stored.
                SettingsNotifier.notifyUnitChanged("time format setting change");
                DBUtil.reload(settingActivity.getApplication());
                SettingsNotifier.refreshNotification();
                break;
            case 6:
                int i16 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // The animation toggle follows the same pattern. The inverse flag is stored under
                // setting_show_anim and also passed to JsonImageView.setUseJson before the switch
                // and listeners are updated.
                boolean z12 = !app.binding.util.WeatherUtils.Companion.isAnimationEnabled();
                WeatherUtils.putCachedBoolean(settingActivity.getApplication(), "setting_show_anim", z12);
                JsonImageView.setUseJson(z12);
                ((SettingsBinding) settingActivity.binding).switchAutoLocate.setSwitchState(z12);
                SettingsNotifier.notifyUnitChanged("anim type change");
                break;
            case 7:
                int i17 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(41, ((SettingsBinding) settingActivity.binding).itemTimeFormat);
                break;
            case 8:
                int i18 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                // A fresh UpdateManager runs the in-app update check with this activity.
                new UpdateManager().checkInAppUpdate(settingActivity);
                break;
            case 9:
                int i19 = SettingActivity.DEFAULT_TYPE;
                settingActivity.getClass();
                int i20 = PrivacyActivity.DEFAULT_STYLE;
                // The policy address is sent to PrivacyActivity in the privacy_url extra.
                Intent intent = new Intent(settingActivity, (Class<?>) PrivacyActivity.class);
                if (!TextUtils.isEmpty("https://privacy.example/policy")) {
                    intent.putExtra("privacy_url", "https://privacy.example/policy");
                }
                settingActivity.startActivity(intent);
                break;
            case 10:
                int i21 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(31, ((SettingsBinding) settingActivity.binding).itemFaq);
                break;
            case 11:
                int i22 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(32, ((SettingsBinding) settingActivity.binding).itemLicense);
                break;
            case 12:
                int i23 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(33, ((SettingsBinding) settingActivity.binding).itemContact);
                break;
            default:
                // Opens dialog type 34 for itemTerms. Codes 1, 7, 10, 11 and 12 do the same with
                // types 35, 41, 31, 32 and 33 and their own rows.
                int i24 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(34, ((SettingsBinding) settingActivity.binding).itemTerms);
                break;
        }
    }
}
