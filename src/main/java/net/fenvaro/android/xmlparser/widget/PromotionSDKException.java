package net.fenvaro.android.xmlparser.widget;

/**
 * Thrown when the application gives the promotion library values it cannot use.
 */
public class PromotionSDKException extends RuntimeException {
    public PromotionSDKException(String message) {
        super(message);
    }
}
