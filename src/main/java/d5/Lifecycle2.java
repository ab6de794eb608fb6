package d5;

/**
 * Told when a shown part (an ad, a page) comes on screen, goes away, or fails with a reason.
 */
public interface Lifecycle2 {
    void onShow();

    void onHide();

    void onError(String errorMsg);
}
