package app.release;

/**
 * A value of a CacheReleaser of kind 0; holds nothing of its own to release.
 */
public interface ReleasableEntry {
}
