package app.settings;

import android.content.Context;

import app.binding.util.DBUtil;

/**
 * Small tasks on a context, told apart by kind. 14 schedules the notification workers from the
 * stored settings.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
            default:
                DBUtil.scheduleAll(context);
        }
    }
}
