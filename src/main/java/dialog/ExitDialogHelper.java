package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;

import exitdialog.ExitCallback;

/**
 * Asks before leaving the app. packageName names the app whose label the dialog shows; an empty
 * one means this app.
 */
public final class ExitDialogHelper {
    public static AlertDialog show(Activity activity, String packageName, ExitCallback callback) {
        CharSequence label;
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
                    packageName == null || packageName.isEmpty() ? activity.getPackageName() : packageName, 0);
            label = activity.getPackageManager().getApplicationLabel(info);
        } catch (Exception e) {
            label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        }
        return new AlertDialog.Builder(activity)
                .setTitle(label)
                .setPositiveButton(android.R.string.ok, callback)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
