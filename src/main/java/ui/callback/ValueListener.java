package ui.callback;

/**
 * Receives arbitrary data objects and plain text messages.
 */
public interface ValueListener {
    void onValue(Object data);

    void onMessage(String message);

}
