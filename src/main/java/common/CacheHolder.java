package common;

import cache.SpCache;

/**
 * Holds the app-wide preference cache.
 */
public final class CacheHolder {
    public static final SpCache spCache = new SpCache();
}
