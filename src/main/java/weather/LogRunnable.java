package weather;

import android.util.Log;

/** Writes one message to the log at the given priority (6 is error), off the caller's thread. */
public final class LogRunnable implements Runnable {
    public final String message;
    public final int priority;

    public LogRunnable(String message, int priority, byte unused) {
        this.message = message;
        this.priority = priority;
    }

    @Override
    public void run() {
        Log.println(priority, "LogReporter", message);
    }
}
