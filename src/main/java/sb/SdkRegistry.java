package sb;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

import o2.ErrorHandler;

/**
 * The app's registry of outside SDKs (analytics, crash reports; here their stand-ins). It keeps
 * the application and error handler, and hands every logged event to the registered listeners.
 */
public final class SdkRegistry {
    /** Receives each logged event. */
    public interface EventListener {
        void onEvent(String name, Bundle params);
    }

    public static final ArrayList<EventListener> listeners = new ArrayList<>();
    public static Application application;
    public static ErrorHandler errorHandler;
    public static boolean initialized;

    private SdkRegistry() {
    }

    public static void init(Application app, ErrorHandler handler) {
        application = app;
        errorHandler = handler;
        initialized = true;
    }

    public static void logEvent(String name, Bundle params) {
        ArrayList<EventListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (EventListener listener : copy) {
            try {
                listener.onEvent(name, params);
            } catch (Throwable t) {
                if (errorHandler != null) {
                    errorHandler.accept(t);
                }
            }
        }
    }
}
