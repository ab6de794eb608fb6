package app.ui.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.settings.DispatchAdapter;
import app.support.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    public final ActivityResultLauncher<String> permissionLauncher;
    public boolean notificationsEnabled;

    public BaseActivity() {
        // Created in the constructor, once per instance, and launched with the notification
        // permission on API 33 and up.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchAdapter(this, 4));
    }

    /**
     * Return -1 to follow the system scale cached in onStart. Any other value at or below zero is
     * applied as 1.0.
     */
    public abstract float getFontScale();

    /**
     * Returns null when the "position" extra is absent (-1) or out of range, or when the city list
     * is empty. An empty list is fetched once more before giving up.
     */
    public final WeatherData getSelectedCity() {
        List list = WeatherDataManager.getWeatherDataList();
        int intExtra = getIntent().getIntExtra("position", -1);
        if (WeatherUtils.isListEmpty(list)) {
            list = WeatherDataManager.getWeatherDataList();
        }
        if (!WeatherUtils.isListEmpty(list) && list.size() > intExtra && intExtra >= 0) {
            return (WeatherData) list.get(intExtra);
        }
        return null;
    }

    public void setFullScreenButNotBottom(View view) {
        androidx.core.view.h_2 listener = new androidx.core.view.h_2(19);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public void setScreenFitTopAndBottom(View view) {
        androidx.core.view.h_2 listener = new androidx.core.view.h_2(21);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public final void applyEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= 29) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
    }

    /**
     * Skipped once the activity is destroyed, and any failure while committing is printed, not
     * thrown.
     */
    public void showFragmentSafely(Fragment fragment, int i) {
        try {
            if (!isDestroyed()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(i, fragment).commitAllowingStateLoss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * The flag is stored even below API 26, where nothing else happens. When e.x holds, API 33+
     * only requests the permission, and below 33 an enabled flag only calls d_2.z. An exception
     * there falls through to the settings check.
     */
    public final void setNotificationChannelEnabled(int i, boolean z) {
        this.notificationsEnabled = z;
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        if (com.bumptech.glide.e.x(this)) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                if (z) {
                    com.bumptech.glide.d_2.z(this);
                    return;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        if (com.bumptech.glide.e.w(this, i) && z && Build.VERSION.SDK_INT >= 26) {
            Intent intent = new Intent();
            intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            // The channel id is the package name followed by i, e.g. i = 3 appends "3".
            intent.putExtra("android.provider.extra.CHANNEL_ID", getPackageName() + i);
            startActivity(intent);
        }
    }

    public final void configureSystemBars() {
        Window window = getWindow();
        WindowInsetsControllerCompat permissionUtils = new WindowInsetsControllerCompat(window, window.getDecorView());
        permissionUtils.setAppearanceLightStatusBars(false);
        permissionUtils.setAppearanceLightNavigationBars(false);
    }

    public final void showMessage(int i) {
        // The string is resolved before the lifecycle check. The toast is skipped while destroyed
        // or finishing, and toast errors are printed.
        String string = getString(i);
        if (isDestroyed() || isFinishing()) {
            return;
        }
        try {
            WeatherUtils.showToast(this, string);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Resources getResources() {
        // Mutates the Configuration in place and calls updateConfiguration only when the scale
        // differs. An equal scale returns the resources untouched.
        float fontScale = getFontScale();
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (fontScale != -1.0f) {
            if (configuration.fontScale != fontScale) {
                // Zero or negative overrides fall back to 1.0, e.g. 0.0 is applied as 1.0.
                if (fontScale <= 0.0f) {
                    fontScale = 1.0f;
                }
                configuration.fontScale = fontScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                return resources;
            }
        } else {
            // -1 means: follow the system font scale saved in onStart
            float savedFontScale = WeatherUtils.getCachedFloat(com.fenvaro.weather.base.application.BaseApplication.instance, "setting_sys_font_scale");
            // A cached value of -1 leaves the configuration as it is.
            if (configuration.fontScale != savedFontScale && savedFontScale != -1.0f) {
                configuration.fontScale = savedFontScale;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                return resources;
            }
        }
        return resources;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        // Cached on every start so that getResources can restore the system scale when
        // getFontScale returns -1.
        float systemFontScale = WeatherUtils.getSystemFontScale();
        WeatherUtils.putCachedFloat(com.fenvaro.weather.base.application.BaseApplication.instance, "setting_sys_font_scale", systemFontScale);
    }

    @Override // android.content.ContextWrapper
    public final Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (broadcastReceiver != null) {
            broadcastReceiver.toString();
        }
        // Above API 33 the three-argument overload with flag 2 is used, and older levels keep the
        // two-argument call.
        if (Build.VERSION.SDK_INT > 33) {
            return super.registerReceiver(broadcastReceiver, intentFilter, 2);
        }
        return super.registerReceiver(broadcastReceiver, intentFilter);
    }
    public android.app.Dialog loadingDialog;

    /** A modal progress spinner over the screen until hideLoading, with the message (0 for none). */
    public final void showLoading(int messageRes) {
        if (isFinishing() || isDestroyed() || (loadingDialog != null && loadingDialog.isShowing())) {
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setCancelable(false);
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setGravity(android.view.Gravity.CENTER_VERTICAL);
        content.setPadding(48, 48, 48, 48);
        content.addView(new android.widget.ProgressBar(this));
        if (messageRes != 0) {
            android.widget.TextView message = new android.widget.TextView(this);
            message.setText(messageRes);
            message.setPadding(32, 0, 0, 0);
            content.addView(message);
        }
        dialog.setContentView(content);
        loadingDialog = dialog;
        dialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
