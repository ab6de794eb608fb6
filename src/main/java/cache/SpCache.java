package cache;

import java.util.HashMap;

/**
 * In-memory copy of preference values already read or written, by key.
 */
public final class SpCache {
    public final HashMap memory = new HashMap();

    public final synchronized void put(Object value, String key) {
        memory.put(key, value);
    }
}
