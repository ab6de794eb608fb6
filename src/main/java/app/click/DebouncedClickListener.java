package app.click;

import android.view.View;

/**
 * Ignores clicks that come within one second of the last accepted click.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Zero means no click has been accepted yet, so the first click always passes.
     */
    public long lastClickTime = 0L;

    @Override
    public final void onClick(View view) {
        // abs() also lets a click through once the clock has moved back by one second or more.
        boolean safeClick = lastClickTime == 0L || Math.abs(System.currentTimeMillis() - lastClickTime) >= 1000L;
        if (safeClick) {
            lastClickTime = System.currentTimeMillis();
            onSafeClick(view);
        }
    }

    public abstract void onSafeClick(View view);
}
