package app.release;

/**
 * A value of a CacheReleaser of any kind but 0; holds nothing of its own to release.
 */
public interface ReleasableResource {
}
