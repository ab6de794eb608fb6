package app.dialog2;

/**
 * The location steps a screen is told of (LocationRepository's statuses 0 to 4, in order), plus
 * the refusal of the location permission.
 */
public interface PresenterCallback {
    void onSearching();

    void onLocating();

    void onUpdatingData();

    void onSuccess();

    void onFailure();

    void onVisibilityChanged(boolean p1);
}
