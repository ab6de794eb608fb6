package bh;

import android.app.Activity;
import android.os.MessageQueue;

/**
 * Runs once, when the main thread first has nothing left to do after the activity's start: the
 * activity is then fully drawn, which it reports to the system (skipped once it is finishing or
 * destroyed).
 */
public final class ActivityIdleHandler implements MessageQueue.IdleHandler {
    private final Activity activity;

    public ActivityIdleHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean queueIdle() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.reportFullyDrawn();
        }
        return false;
    }
}
