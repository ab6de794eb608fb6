/*
 * Handles the two buttons of the select dialog. Code 0 confirms the checked radio button with the
 * dialog's current option. Any other code just closes the dialog through onBackPressed.
 */
package app.settings.listeners;

import android.view.View;

import binding.SettingSelectDialogBinding;
import app.settings.WeatherSourceSetting;

import com.fenvaro.weather8.ui.parts.settings.SettingSelectDialogActivity;

public final class SettingSelectDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SettingSelectDialogActivity activity;

    public SettingSelectDialogClickListener(SettingSelectDialogActivity settingSelectDialogActivity, int i10) {
        this.action = i10;
        this.activity = settingSelectDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingSelectDialogActivity settingSelectDialogActivity = this.activity;
        switch (this.action) {
            case 0:
                // getCheckedRadioButtonId returns -1 when nothing is checked, and that -1 reaches
                // confirm unchanged.
                int checkedRadioButtonId = ((SettingSelectDialogBinding) settingSelectDialogActivity.binding).radioGroup.getCheckedRadioButtonId();
                settingSelectDialogActivity.option.confirm(settingSelectDialogActivity, checkedRadioButtonId);
                // After confirming, the dialog stays open only when the option is a
                // WeatherSourceSetting; every other option closes it at once.
                if (!(settingSelectDialogActivity.option instanceof WeatherSourceSetting)) {
                    settingSelectDialogActivity.onBackPressed();
                    break;
                }
                break;
            default:
                int i10 = SettingSelectDialogActivity.DEFAULT_TYPE;
                settingSelectDialogActivity.onBackPressed();
                break;
        }
    }
}
