/*
 * Back-button handler for the quick-setting launch screen. Every click forwards to the activity's
 * onBackPressed, so the result is whatever that activity does on back; both mode branches run the
 * same call.
 */
package app.launch;

import android.view.View;

import com.fenvaro.weather8.ui.parts.launch.LaunchQuickSettingActivity;

/**
 * 快捷设置器的返回键监听器。
 */
public final class QuickSettingBackListener implements View.OnClickListener {
    public final int mode;
    public final LaunchQuickSettingActivity activity;

    public QuickSettingBackListener(LaunchQuickSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
