/*
 * Handles debounced clicks on settings rows for a SettingActivity, picking the action from an int
 * code fixed at construction. Code 0 shares the app's store page and code 1 requests permissions.
 * Codes 2 to 4 open the widget, notification-style or smart-setting screen through
 * startActivityWithAd. Codes 5 and 6 open select dialogs, and any other code opens feedback.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.SettingsBinding;
import app.click.DebouncedClickListener;
import app.weather.ui2.PermissionUtils;
import app.binding.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather8.ui.activity.SmartSettingInfoActivity;
import com.fenvaro.weather8.ui.parts.settings.NotificationStyleActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

import net.fenvaro.android.xmlparser.feedback.FeedbackActivity;

public final class SettingClickListener extends DebouncedClickListener {
    /**
     * 0 share, 1 permission request, 2 to 4 open a screen, 5 and 6 open a select dialog; any other
     * value, including negatives, opens feedback.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i10) {
        this.action = i10;
        this.activity = settingActivity;
    }

    @Override
    public final void onSafeClick(View view) {
        // The activity serves as launch context, binding source and dialog host for every branch
        // below.
        SettingActivity settingActivity = this.activity;
        switch (this.action) {
            case 0:
                // Builds a plain-text ACTION_SEND whose text is the store listing address for this
                // app's own package name. It is wrapped in a chooser titled with the Accu_Share
                // string, so the user picks the target app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
                settingActivity.startActivity(Intent.createChooser(intent, settingActivity.getResources().getString(R.string.Accu_Share)));
                break;
            case 1:
                PermissionUtils.request(settingActivity);
                break;
            case 2:
                WeatherUtils.Companion.startActivityWithAd(settingActivity, AppWidgetSettingActivity.class);
                break;
            case 3:
                WeatherUtils.Companion.startActivityWithAd(settingActivity, NotificationStyleActivity.class);
                break;
            case 4:
                WeatherUtils.Companion.startActivityWithAd(settingActivity, SmartSettingInfoActivity.class);
                break;
            case 5:
                int i10 = SettingActivity.DEFAULT_TYPE;
                // Dialog type 36 is passed the itemHelp row from the binding; case 6 does the same
                // with type 42 and itemWindUnit.
                settingActivity.showSelectDialog(36, ((SettingsBinding) settingActivity.binding).itemHelp);
                break;
            case 6:
                int i11 = SettingActivity.DEFAULT_TYPE;
                settingActivity.showSelectDialog(42, ((SettingsBinding) settingActivity.binding).itemWindUnit);
                break;
            default:
                int i12 = FeedbackActivity.DEFAULT_STYLE;
                // FeedbackActivity is started from this activity with the extra ui_mode set to 1.
                Intent intent2 = new Intent(settingActivity, (Class<?>) FeedbackActivity.class);
                intent2.putExtra("ui_mode", 1);
                settingActivity.startActivity(intent2);
                break;
        }
    }
}
