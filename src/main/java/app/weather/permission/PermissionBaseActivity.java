/*
 * Drives location permission and location requests through one LocationPermissionHelper and reacts
 * to its PresenterCallback events. startLocationUpdates subscribes once to the location live data
 * and then starts a request. onRequestPermissionsResult either repeats the request after a grant
 * or counts refusals and reports a flag through onVisibilityChanged, which shows a settings
 * prompt. onSuccess reconciles the saved notification city with the current city list, and
 * onDestroy cancels the helper's pending timeout.
 */
package app.weather.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import base.BaseActivity;
import app.dialog2.LocationPermissionHelper;
import app.dialog2.PresenterCallback;
import app.screen.SwitchObserver;
import app.support.WeatherUtils;
import app.weather.ui2.PermissionUtils;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.LocationRepository;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PermissionBaseActivity extends BaseActivity implements PresenterCallback {
    public final LocationPermissionHelper permissionHelper = new LocationPermissionHelper(this);
    public boolean permissionRequested;

    public PermissionBaseActivity() {
        new Handler();
    }

    /**
     * Targets this app's details screen in system settings through a package URI built from the
     * application's package name.
     */
    public final Intent buildAppSettingsIntent() {
        Intent intent = new Intent();
        intent.addFlags(268435456);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", BaseApplication.instance.getPackageName(), null));
        BaseApplication application = BaseApplication.instance;
        com.bumptech.glide.c_2.m(application).o = true;
        return intent;
    }

    /**
     * Asks for the refused permission in the system settings: a snackbar whose action opens this
     * app's details screen, or a toast where no snackbar can be shown.
     */
    public final void showSettingsPrompt(int messageRes) {
        try {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG);
            // The intent is built only when the action is tapped.
            snackbar.setAction(R.string.co_settings, v -> startActivity(buildAppSettingsIntent()));
            snackbar.show();
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public final void startLocationUpdates() {
        LocationPermissionHelper helper = this.permissionHelper;
        // Registers the observer only on the first call, so repeated calls don't stack observers
        // on the live data.
        if (!helper.requested) {
            LocationRepository.locationLiveData.observe(this, new SwitchObserver(helper, 3));
            helper.requested = true;
        }
        LocationPermissionHelper startedHelper = this.permissionHelper;
        // The start time is stamped before every request, including repeated ones.
        startedHelper.requestStartTime = System.currentTimeMillis();
        startedHelper.requestLocation(this);
    }

    @Override // app.dialog2.PresenterCallback
    public void onVisibilityChanged(boolean canRequestAgain) {
        // The argument is ignored: every refusal report shows the settings prompt and then calls
        // onFailure.
        showSettingsPrompt(R.string.co_open_app_settings);
        onFailure();
    }

    @Override // app.dialog2.PresenterCallback
    public void onLocating() {}

    @Override // app.dialog2.PresenterCallback
    public void onUpdatingData() {}

    @Override // app.dialog2.PresenterCallback
    public void onSuccess() {
        int notifyCityId = app.binding.util.WeatherUtils.Companion.getNotifyCityId();
        ArrayList list = WeatherDataManager.getWeatherDataList();
        Iterator iterator = list.iterator();
        int cityId;
        // Falls back to the first city when the saved notification city is gone.
        while (true) {
            if (!iterator.hasNext()) {
                if (list.size() > 0) {
                    cityId = ((WeatherData) list.get(0)).cityInfo.id;
                } else {
                    cityId = -1;
                }
                break;
            }
            if (((WeatherData) iterator.next()).cityInfo.id == notifyCityId) {
                cityId = notifyCityId;
                break;
            }
        }
        // Writes only when the id changed. Example: saved id 7 with city ids [3, 5] stores 3, an
        // empty list stores -1, and a match writes nothing.
        if (notifyCityId != cityId) {
            WeatherUtils.putCachedInt(BaseApplication.instance, cityId, "setting_notify_city_id");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationPermissionHelper locationPermissionHelper = this.permissionHelper;
        if (locationPermissionHelper != null) {
            // Drops any pending timeout so it can't run after the activity is destroyed.
            locationPermissionHelper.handler.removeCallbacks(locationPermissionHelper.timeoutRunnable);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissionHelper helper = this.permissionHelper;
        // Only request code 1000 is handled. An empty grantResults, as when the request is
        // interrupted, changes nothing.
        if (helper != null && requestCode == 1000) {
            if (grantResults.length > 1) {
                int firstResult = grantResults[0];
                int secondResult = grantResults[1];
            }
            // A grant (0, PackageManager.PERMISSION_GRANTED) at either of the first two indices
            // restarts the location request and resets the refusal count.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                helper.requestLocation(this);
                WeatherUtils.putCachedInt(BaseApplication.instance, 0, "key_refuse_location_permission_times");
            } else if (grantResults.length > 1 && grantResults[1] == 0) {
                helper.requestLocation(this);
                WeatherUtils.putCachedInt(BaseApplication.instance, 0, "key_refuse_location_permission_times");
            } else if (grantResults.length > 0 && grantResults[0] == -1) {
                // Counts refusals to tell a permanent refusal from a first one.
                int refuseTimes = WeatherUtils.getCachedInt(BaseApplication.instance, 0, "key_refuse_location_permission_times");
                // Example: a first denial reads 0, reports true and stores 1. A later denial, once
                // the system no longer shows a rationale, reads 1, reports false and stores 2.
                if (refuseTimes > 0 && !PermissionUtils.shouldShowRationale(this, permissions[0])) {
                    PresenterCallback callback = helper.activity;
                    if (callback != null) {
                        callback.onVisibilityChanged(false);
                    }
                } else {
                    PresenterCallback callback = helper.activity;
                    if (callback != null) {
                        callback.onVisibilityChanged(true);
                    }
                }
                int newRefuseTimes = refuseTimes + 1;
                WeatherUtils.putCachedInt(BaseApplication.instance, newRefuseTimes, "key_refuse_location_permission_times");
            }
        }
    }
}
