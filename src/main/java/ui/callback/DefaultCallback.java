package ui.callback;

/**
 * A value listener with an optional ready hook that reports itself enabled unless overridden.
 */
public interface DefaultCallback extends ValueListener {
    default void onReady(){}

    default boolean isEnabled(){
        return true;
    }

}
