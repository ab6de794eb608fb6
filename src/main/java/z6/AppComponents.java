package z6;

import o2.ErrorHandler;

/** The application's shared error handler and its deferred initialisation task. */
public final class AppComponents {
    public static ErrorHandler errorHandler;
    public static Runnable initTask;

    private AppComponents() {
    }
}
