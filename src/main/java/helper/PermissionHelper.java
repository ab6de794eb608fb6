package helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvaro.weather.base.application.BaseApplication;

import app.support.WeatherUtils;

/**
 * The main screen's location permission request at start: asked when a location city is kept but
 * neither location permission is granted, and the user has not refused it yet. The answer comes
 * back to PermissionBaseActivity.onRequestPermissionsResult (request code 1000).
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1000;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private PermissionHelper() {
    }

    public static boolean shouldRequest(Activity activity) {
        if (WeatherUtils.getCachedInt(BaseApplication.instance, -1, "location_city_id") == -1) {
            return false;
        }
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return WeatherUtils.getCachedInt(BaseApplication.instance, 0, "key_refuse_location_permission_times") == 0;
    }

    public static void request(Activity activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }
}
