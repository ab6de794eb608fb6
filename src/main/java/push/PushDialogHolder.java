package push;

import pool.ObjectPool;

/** The push promotion dialog that is showing (null when none) and the callback told of pushes. */
public final class PushDialogHolder {
    public static Object instance;
    public static ObjectPool callback;

    private PushDialogHolder() {
    }
}
