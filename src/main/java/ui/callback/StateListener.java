package ui.callback;

/**
 * A callback pair that is told when something starts and when it stops.
 */
public interface StateListener {
    void onStart();

    void onStop();

}
