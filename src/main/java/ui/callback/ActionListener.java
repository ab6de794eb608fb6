package ui.callback;

/**
 * A value listener that also receives an action, with an optional close hook and enabled by
 * default.
 */
public interface ActionListener extends ValueListener {

    void onAction();

    default void onClose(){}

    default boolean isEnabled(){
        return true;
    }

}
