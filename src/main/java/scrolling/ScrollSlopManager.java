package scrolling;

/**
 * Smoothing of the scroll steps passed from the header to the list: slopOffset is the last step,
 * slopLimit the largest step allowed.
 */
public final class ScrollSlopManager {
    public float slopOffset;
    public int slopLimit;
}
