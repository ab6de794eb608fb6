/*
 * Offers a rating bar of five whole stars, preset to five, in an AlertDialog titled with the app
 * label. show adds at most one dialog under TAG and passes the e-mail and package name in its
 * arguments. On OK, rate marks the app rated and opens the store page or a mail; Cancel only
 * closes the dialog.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks the user to rate the app with stars. Four or five stars open the app's store page, fewer
 * open a feedback mail to the given address. Either way the app counts as rated ("APP_RATE" in
 * the default preferences) and is not asked again.
 */
public class RateDialog extends DialogFragment {
    public static final String TAG = "RateDialog";

    public static void show(FragmentManager fragmentManager, String email, String packageName) {
        // Skipped when the manager has saved its state, since a commit then throws, or when a
        // dialog with TAG is already added, so repeated calls never stack dialogs.
        if (fragmentManager == null || fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        RateDialog dialog = new RateDialog();
        Bundle args = new Bundle();
        // Kept in the arguments, so the values survive if the fragment is recreated.
        args.putString("email", email);
        args.putString("packageName", packageName);
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // A step of 1 keeps ratings to whole stars, so the threshold of 4 in rate is compared with
        // whole numbers.
        ratingBar.setStepSize(1f);
        ratingBar.setRating(5f);
        FrameLayout container = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
        container.addView(ratingBar, params);
        return new AlertDialog.Builder(context)
                .setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setView(container)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> rate(context, ratingBar.getRating()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public final void rate(Context context, float stars) {
        Bundle args = getArguments();
        String email = args == null ? null : args.getString("email");
        String packageName = args == null ? null : args.getString("packageName");
        // An empty or missing package name falls back to this app's own package.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        // Written before any intent is built; for example, 2 stars with no e-mail saves the flag
        // and then returns at the last else, opening nothing.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("APP_RATE", true).apply();
        Intent intent;
        // For example, 4.0 and 5.0 go to the store page, while 3.0 goes to the mail if an address
        // is set.
        if (stars >= 4) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        } else if (!TextUtils.isEmpty(email)) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        } else {
            return;
        }
        // NEW_TASK lets the start work even when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a store app the store page opens in the browser, when there is one.
            if (stars >= 4) {
                // Only the store case has a fallback; when no mail app exists, nothing opens.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
}
