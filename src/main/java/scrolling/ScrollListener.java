package scrolling;

/**
 * Told (through ScrollViewParent.refreshListener) that the user pulled the page down to refresh.
 */
public interface ScrollListener {
}
