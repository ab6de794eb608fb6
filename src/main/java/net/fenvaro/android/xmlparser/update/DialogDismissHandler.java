package net.fenvaro.android.xmlparser.update;

import android.content.DialogInterface;

import push.PushDialogHolder;

/**
 * Dismiss handling of the app's dialogs; kind 1 is the daily push dialog, which is no longer
 * held once it closes, so the next push can show one again.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;

    public DialogDismissHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind == 1 && PushDialogHolder.instance == dialog) {
            PushDialogHolder.instance = null;
        }
    }
}
