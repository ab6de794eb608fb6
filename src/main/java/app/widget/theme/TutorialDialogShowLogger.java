/*
 * Logs a debug message under tag "k$a" when the tutorial dialog appears; it has no other effect.
 */
package app.widget.theme;

import android.content.DialogInterface;
import android.util.Log;

public final class TutorialDialogShowLogger implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        Log.d("k$a", "AppWidgetThemeFragment.AddWidgetDialogFragment.onShow: ");
    }
}
