/*
 * One click handler class serves the daily buttons, and action selects the display mode. Action 0
 * sets the owner's mode to 1, action 1 sets mode 2, and any other value sets mode 6. Each branch
 * ignores the click when AppGlobals.isFastClick returns true.
 */
package app.airquality;

import android.view.View;

import common.AppGlobals;

public final class DailyClickListener implements View.OnClickListener {
    public final int action;
    public final AirQualityDailyPage owner;

    public DailyClickListener(AirQualityDailyPage owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (!AppGlobals.isFastClick()) {
                    AirQualityDailyPage.setDisplayMode(owner, 1);
                }
                break;
            case 1:
                if (!AppGlobals.isFastClick()) {
                    AirQualityDailyPage.setDisplayMode(owner, 2);
                }
                break;

            // Any action other than 0 or 1 lands here; for example, 2 and -1 both select mode 6.
            default:
                if (!AppGlobals.isFastClick()) {
                    AirQualityDailyPage.setDisplayMode(owner, 6);
                }
                break;
        }
    }
}
