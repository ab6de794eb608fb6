package exitdialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit dialog's confirm action: leaves the screen. kind 0 is the dialog for users who have
 * rated, 1 the one shown instead of the rate dialog.
 */
public final class ExitCallback implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
