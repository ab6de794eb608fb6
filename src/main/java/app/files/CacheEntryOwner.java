package app.files;

/**
 * Marks an owner of the ad video cache directories, whose old files are trimmed by count.
 */
public interface CacheEntryOwner {
}
