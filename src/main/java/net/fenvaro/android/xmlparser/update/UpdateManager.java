package net.fenvaro.android.xmlparser.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The maker's update check: opens the app's store page, where a newer version can be installed
 * (the store app when there is one, else the store's web page).
 */
public final class UpdateManager {

    public void checkInAppUpdate(Activity activity) {
        String packageName = activity.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            try {
                activity.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // No store and no browser: nothing can show the update.
            }
        }
    }
}
