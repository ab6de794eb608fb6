/*
 * Button listener whose buttonType decides whether the dialog closes. Types 0 and 2 leave it open,
 * 1 dismisses it, and any other value dismisses it when the dialog is not null.
 */
package app.dialog2;

import android.content.DialogInterface;

import app.bridge.TaggedAdapter;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonType;

    public DialogButtonListener(int buttonType) {
        this.buttonType = buttonType;
    }

    private final void handleCancel(DialogInterface dialog, int which) {
    }

    private final void handleConfirm(DialogInterface dialog, int which) {
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonType) {
            case 0:
                break;
            case 1:
                dialog.dismiss();
                break;
            // This branch falls through into case 2, whose break ends the switch after the
            // dismissal.
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
            case 2:
                break;
        }
    }

    /**
     * The adapter argument is not kept, so this constructor behaves like type 0.
     */
    public DialogButtonListener(TaggedAdapter adapter) {
        buttonType = 0;
    }
}
