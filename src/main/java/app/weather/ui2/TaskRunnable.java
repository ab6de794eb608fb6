package app.weather.ui2;

import android.app.Application;

import app.notify2.NotificationConfig;

/**
 * Deferred start-up tasks, told apart by kind. 21 registers the notification configuration with
 * the application and then runs the given task (the notification work scheduling).
 */
public final class TaskRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, int kind, Object second, Object third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
            default:
                ((NotificationConfig) first).register((Application) third);
                ((Runnable) second).run();
        }
    }
}
