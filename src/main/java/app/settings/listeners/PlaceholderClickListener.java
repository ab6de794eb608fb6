/*
 * Click listener whose behaviour comes from an action code given at construction. Codes 0 and 1
 * each read a static default, from SettingSelectDialogActivity and GuideActivity respectively. Any
 * other code returns at once.
 */
package app.settings.listeners;

import android.view.View;

import app.guide.GuideActivity;

import com.fenvaro.weather8.ui.parts.settings.SettingSelectDialogActivity;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int action;

    public PlaceholderClickListener(int i10) {
        this.action = i10;
    }

    private final void onPlaceholderClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i10 = SettingSelectDialogActivity.DEFAULT_TYPE;
                break;
            case 1:
                int i11 = GuideActivity.DEFAULT_PAGE_INDEX;
                break;
            default:
                return;
        }
    }
}
