/*
 * Long-press handler that posts a test value to the LiveEventBus channel notify_test: code 0 posts
 * 3, and any other code posts 2.
 */
package app.settings.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class SettingLongClickListener implements View.OnLongClickListener {
    public final int action;

    public SettingLongClickListener(int i10) {
        this.action = i10;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                LiveEventBus.get("notify_test").post(3);
                // Returning false leaves the long click unconsumed, so the view's other long-press
                // handling can still run.
                return false;
            default:
                LiveEventBus.get("notify_test").post(2);
                return false;
        }
    }
}
