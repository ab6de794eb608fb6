package cache;

/**
 * An entry of a ReleasableSparseCache.
 */
public interface CacheEntry {
}
