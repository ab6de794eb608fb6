package app.dialog;

import java.util.ArrayList;

/**
 * Told when the user leaves a promotion dialog without taking its offer; the list holds the
 * gifts it offered. Returns true when the listener has handled it.
 */
public interface DialogResultListener {
    boolean onDialogResultNegative(ArrayList items);
}
