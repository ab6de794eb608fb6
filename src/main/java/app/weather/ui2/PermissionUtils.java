package app.weather.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

import fenvaro.lib.weather.ui_helper.activity.PlatinumPromoteActivity;
import net.fenvaro.android.xmlparser.activity.ExitRateActivity;
import themes.VipStatus;

/**
 * The app's runtime permission calls, the stored fetch times of the Japan information feeds, and
 * the promotion state: the rate and exit screens, the gift list and the platinum offer.
 */
public final class PermissionUtils {

    /** Default preferences of the promotion screens ("APP_RATE", clicked gift packages). */
    public static SharedPreferences preferences;
    /** Preferences of the exit screen ("exit_dialog_showed_count", "PLAY_ICON_INDEX"). */
    public static SharedPreferences prefs;
    public static boolean rateDialogShown;

    /** Gifts of the exit screen waiting to be shown, and what to call back when it closes. */
    public static ArrayList pendingItems;
    public static Runnable pendingCallback;
    public static boolean dialogVisible;
    public static boolean dialogPending;
    public static boolean dialogEnabled;

    /** The gift list once loaded, and the address it is loaded from. */
    public static ArrayList giftList;
    public static String baseUrl = "https://promotion.example/gift/";

    public static Object errorHandler;
    /**
     * The application, whose settings the unit formatting reads; null only while no application
     * has been created, and then Celsius is used.
     */
    public static Object instance = BaseApplication.instance;
    public static Object settings = BaseApplication.instance;

    /** Package of the paid (platinum) edition offered by the platinum screen. */
    public static final String PLATINUM_SUFFIX = ".platinum";

    private PermissionUtils() {
    }

    // Permissions

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * Asks for the permission to post notifications, which the weather notifications need from
     * Android 13 on; earlier releases grant it with the install.
     */
    public static void request(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33
                && checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != 0) {
            requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
        }
    }

    // Purchase check: VipStatus answers whether the paid edition is owned.

    public static boolean isGranted(Application application) {
        return VipStatus.isVip();
    }

    public static boolean isAdFree(Context context) {
        return VipStatus.isVip();
    }

    public static boolean shouldBlockAds(Application application) {
        return VipStatus.isVip();
    }

    // Stored fetch times of the Japan information feeds ("JP_SP_Manager")

    private static long getSavedTime(Context context, String key) {
        return context.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).getLong(key, 0L);
    }

    /** When the JMA press list was last saved (ReleaseReportLoader's task). */
    public static long getLastFetchTime(Context context) {
        return getSavedTime(context, "weather_release_jp_saveTime");
    }

    /** When the typhoon data shown on the radar was saved. */
    public static long getLastUpdateTime(Context context) {
        return getSavedTime(context, "library_parse_typhoon_source_time");
    }

    /** When the volcano and earthquake feed was last fetched. */
    public static long getLastVolcanoFetchTime(Context context) {
        return getSavedTime(context, "weather_volcano_jp_savetime");
    }

    /** When the volcano data was saved; a card reloads when this differs from what it shows. */
    public static long getLocationTime(Context context) {
        return getSavedTime(context, "weather_volcano_jp_savetime");
    }

    /** The save time of the volcano data a card has just loaded. */
    public static long currentTimeMillis(Context context) {
        return getSavedTime(context, "weather_volcano_jp_savetime");
    }

    /** When the weather reports were saved; a card reloads when this differs from what it shows. */
    public static long getUpdateTime(Context context) {
        return getSavedTime(context, "weather_release_jp_saveTime");
    }

    // Promotion

    private static SharedPreferences defaultPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        }
        if (prefs == null) {
            prefs = preferences;
        }
        return preferences;
    }

    /** Promotions run only for users without the paid edition. */
    public static boolean isPromotionEnabled(Application application) {
        defaultPreferences(application);
        return !VipStatus.isVip();
    }

    public static boolean canShowGifts(Application application) {
        return isPromotionEnabled(application);
    }

    /**
     * Back leaves at once, without the exit screen, once the exit screen has been shown as many
     * times as it is offered.
     */
    public static boolean shouldExitDirectly(Activity activity) {
        return defaultPreferences(activity).getInt("exit_dialog_showed_count", 0) >= 3;
    }

    /** A gift is new until its package has been clicked (clicks store the package name). */
    public static boolean isNew(String packageName) {
        return preferences == null || !preferences.contains(packageName);
    }

    public static boolean isEnabled(String packageName) {
        return isNew(packageName);
    }

    /**
     * Opens the store page of the package, with the referrer appended; in the browser when no
     * store app is installed.
     */
    public static void openMarket(Activity activity, String packageName, String referrer) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + referrer));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + referrer)));
        }
    }

    /**
     * The daily promotion: the platinum screen offers the paid edition, unless it is owned.
     */
    public static void showPromotion(Activity activity) {
        if (VipStatus.isVip()) {
            return;
        }
        Intent intent = new Intent(activity, PlatinumPromoteActivity.class);
        intent.putExtra("platinumPkgName", activity.getPackageName() + PLATINUM_SUFFIX);
        // The offer is drawn with the app's own pictures: the sunny sky behind, the gift icon.
        intent.putExtra("bgId", R.drawable.main_bg_day_sunny);
        intent.putExtra("bgLight", false);
        intent.putExtra("fgId", R.drawable.gift_default_icon);
        intent.putExtra("platinumIcon", R.drawable.gift_default_icon);
        intent.putExtra("purchaseBg", R.drawable.bg_local_guide_next_button_bg);
        intent.putExtra("backIcon", R.drawable.baseline_arrow_back_24);
        intent.putExtra("backBg", R.drawable.background_rect_round_item_white);
        activity.startActivity(intent);
    }

    /** Keeps the gifts for the exit screen. */
    public static void storeItems(ArrayList items) {
        pendingItems = items;
        dialogPending = true;
    }

    /**
     * Shows the exit screen with the pending gifts, once at a time; each showing is counted.
     */
    public static void showDialog(Activity activity) {
        if (dialogVisible || activity == null || activity.isFinishing()) {
            return;
        }
        dialogVisible = true;
        dialogPending = false;
        SharedPreferences preferences = defaultPreferences(activity);
        preferences.edit().putInt("exit_dialog_showed_count", preferences.getInt("exit_dialog_showed_count", 0) + 1).apply();
        activity.startActivity(new Intent(activity, ExitRateActivity.class));
    }
}
