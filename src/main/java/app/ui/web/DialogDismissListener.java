/*
 * Dismiss handler shared by two screens; the target is typed as KeyEvent.Callback so it can hold
 * either one. Action 0 clears the web view's dialogShown flag so its open-in-app dialog can appear
 * again. Any other action posts "not citys" on the finish_activity LiveEventBus channel, but only
 * while the city list activity is showing its no-cities dialog.
 */
package app.ui.web;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final KeyEvent.Callback target;
    public final int action;

    public DialogDismissListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface ignoredDialog) {
        switch (action) {
            case 0:
                ((CustomWebView) this.target).dialogShown = false;
                break;
            default:
                // For any nonzero action the target must be a CityListManagerActivity, or this
                // cast throws.
                CityListManagerActivity cityActivity = ((CityListManagerActivity) this.target);
                if (cityActivity.showingNoCitiesDialog) {
                    LiveEventBus.get("finish_activity").post("not citys");
                }
                break;
        }
    }
}
