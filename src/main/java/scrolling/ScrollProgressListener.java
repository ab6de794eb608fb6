package scrolling;

/**
 * Set on ScrollViewParent to follow how far the header is collapsed; its target holds the header
 * views that move with it.
 */
public interface ScrollProgressListener {
}
