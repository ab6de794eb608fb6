package ui.callback;

/**
 * A start and stop listener that can also be told of a failure as text.
 */
public interface ErrorStateListener extends StateListener {
    void onFailure(String reason);

}
