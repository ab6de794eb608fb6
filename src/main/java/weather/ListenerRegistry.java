package weather;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

/**
 * Listeners that are currently registered, shared by the screens that add and remove them; code
 * touching the set locks on it. mainHandler posts to the main thread.
 */
public final class ListenerRegistry {
    public static final HashSet<Object> listeners = new HashSet<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ListenerRegistry() {
    }

    public static boolean isRegistered(Object listener) {
        synchronized (listeners) {
            return listeners.contains(listener);
        }
    }
}
