/*
 * Connects the select dialog's RadioGroup to the dialog's current option. Every checked change
 * passes the dialog and the new checked button id on to option.onSelected.
 */
package app.settings.listeners;

import android.widget.RadioGroup;

import com.fenvaro.weather8.ui.parts.settings.SettingSelectDialogActivity;

/**
 * RadioGroup 选择变更监听，交给当前设置项处理新选中的值。
 */
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The dialog that owns the RadioGroup, kept so each event can reach its option field.
     */
    public final SettingSelectDialogActivity activity;

    public RadioSelectionListener(SettingSelectDialogActivity settingSelectDialogActivity) {
        this.activity = settingSelectDialogActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        SettingSelectDialogActivity settingSelectDialogActivity = this.activity;
        // option is read from the activity on every event rather than stored here, so whatever
        // option the dialog holds at that moment receives the id.
        settingSelectDialogActivity.option.onSelected(settingSelectDialogActivity, i10);
    }
}
