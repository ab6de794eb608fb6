/*
 * Keeps a StatisticsManager given at construction. When a dialog is cancelled, onCancel skips a
 * null manager and takes no further action on it.
 */
package app.dialog;

import android.content.DialogInterface;

import app.statistics.StatisticsManager;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final StatisticsManager callback;

    public DialogCancelListener(StatisticsManager onCancelled) {
        this.callback = onCancelled;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        var task = callback;
        if (task != null) {
            task.getClass();
        }
    }
}
