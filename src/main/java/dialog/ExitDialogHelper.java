package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;

import app.weather.ui2.PermissionUtils;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import exitdialog.ExitCallback;

import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import giftdata.GiftLoadTask;

/**
 * Asks before leaving the app. packageName names the app whose label the dialog shows; an empty
 * one means this app; the message says that OK closes it. Staying (cancel) hands on to the main
 * screen's exit observer.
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
                .setMessage(WeatherDataStringIds.fenvaro_confirm_exit)
                .setPositiveButton(android.R.string.ok, callback)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel(activity))
                .show();
    }

    /**
     * The user stays: the main screen's exit observer is told the dialog ended without leaving,
     * with the gifts the exit screen then offers.
     */
    private static void onCancel(Activity activity) {
        if (activity instanceof MainActivity) {
            if (PermissionUtils.giftList == null || PermissionUtils.giftList.isEmpty()) {
                // None held yet (the gift list screens not opened): loaded as they load them, then handed on.
                new GiftLoadTask(activity.getApplication(), activity.getFilesDir().getPath(),
                        ((MainActivity) activity).backPressHelper::onDialogResultNegative).execute(PermissionUtils.baseUrl.concat("null"));
                return;
            }
            ((MainActivity) activity).backPressHelper.onDialogResultNegative(PermissionUtils.giftList);
        }
    }
}
