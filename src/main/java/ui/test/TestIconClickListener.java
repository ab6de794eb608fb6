/*
 * A click handler for the test icon screen whose behavior depends on an action code fixed at
 * construction. Clicks arrive through onSafeClick from DebouncedClickListener. Action 0 acts as
 * back navigation. Any other code relabels the activity's action button and posts an empty event
 * on the notifi_bg_day_night channel of LiveEventBus, so subscribers to that key react.
 */
package ui.test;

import android.view.View;

import app.binding.ButtonPanelBinding;
import databinding.ActivityTestIconBinding;
import app.click.DebouncedClickListener;

import com.fenvaro.weather8.ui.parts.test.TestIconActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class TestIconClickListener extends DebouncedClickListener {
    public final int action;
    public final TestIconActivity activity;
    public TestIconClickListener(TestIconActivity activity, int action){
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        // Reads the stored activity once; both branches act on it.
        TestIconActivity activity = this.activity;
        switch (action) {
            case 0:
                // Returns right after, so the other branch never runs on a back click.
                activity.onBackPressed();
                return;
            default:

                int onlyInt = TestIconActivity.ZERO_INT;

                ((ActivityTestIconBinding) activity.binding).actionButton.setText("当天为黑夜");

                // Only the key matters here, because the posted payload is an empty string.
                LiveEventBus.get("notifi_bg_day_night").post("");

                return;
        }
    }


}
