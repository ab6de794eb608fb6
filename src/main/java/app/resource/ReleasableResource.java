package app.resource;

/**
 * Base of the objects that CacheReleaser keeps and lets go when memory is short.
 */
public abstract class ReleasableResource {
}
