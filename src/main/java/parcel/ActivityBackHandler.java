package parcel;

/**
 * Told the result that a started screen or a permission request gave back.
 */
public interface ActivityBackHandler {
    void onResult(Object result);
}
