/*
 * Routes a click on the platinum promotion screen by kind. Kind 0 opens the store page for the
 * activity's platinumPkgName with a fixed referrer string; every other kind finishes the activity.
 */
package listeners;

import android.view.View;

import app.weather.ui2.PermissionUtils;
import fenvaro.lib.weather.ui_helper.activity.PlatinumPromoteActivity;

/**
 * The platinum screen's buttons: kind 0 opens the paid edition's store page, any other kind
 * closes the screen.
 */
public final class PromoteListener implements View.OnClickListener {
    public final PlatinumPromoteActivity activity;
    public final int kind;

    public PromoteListener(PlatinumPromoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PermissionUtils.openMarket(activity, activity.platinumPkgName,
                        "&referrer=utm_source%3Dplatinum_promote%26utm_medium%3Dclick_download");
                break;
            // Every kind other than 0 lands here, so an unexpected kind closes the screen rather
            // than doing nothing.
            default:
                activity.finish();
                break;
        }
    }
}
