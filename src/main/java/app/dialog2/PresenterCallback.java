package app.dialog2;

/**
 * Lifecycle-style hooks plus a visibility change callback.
 */
public interface PresenterCallback {
    void onStart();

    void onStop();

    void onDismiss();

    void onRetry();

    void onResume2();

    void onVisibilityChanged(boolean p1);
}
