package app.cache;

import app.release.ReleasableEntry;

/**
 * The entry that admob.PoolProvider keeps under key 500 of its shared CacheReleaser (kind 0,
 * whose values are ReleasableEntry); it holds nothing of its own to release.
 */
public final class CacheEntry implements ReleasableEntry {
}
