package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.LocalGuideActivity;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testing.AppRule;

/**
 * Location refused: on a first run the user refuses location in the guide and skips it;
 * the city manager's locate button then shows the app's own permission dialog, whose request is
 * refused too, and no city is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationRefusedTest {
    @Rule public final AppRule app = new AppRule();

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final int[] REFUSED = {-1, -1};

    @Test
    public void refusedLocationLeadsThroughTheDialogAndSavesNoCity() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).denyPermissions(LOCATION);

        // The guide's pages, then its location step: the user taps allow and refuses twice.
        LocalGuideActivity guide = app.open(LocalGuideActivity.class, new Intent(context, LocalGuideActivity.class));
        for (int i = 0; i < LocalGuideActivity.getGuidePages().size(); i++) {
            guide.viewBinding.next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View allow = guide.viewBinding.locationView.findViewById(R.id.allow_location_btn);
        for (int refusal = 0; refusal < 2; refusal++) {
            allow.performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
            assertEquals(1000, asked.requestCode);
            // The user reads the system's question before refusing.
            Thread.sleep(600);
            guide.onRequestPermissionsResult(1000, asked.requestedPermissions, REFUSED);
            shadowOf(Looper.getMainLooper()).idle();
            // The first refusal is only counted; the second tells the user that locating failed.
            assertEquals(refusal, ShadowToast.shownToastCount());
        }
        assertEquals(context.getString(R.string.co_locating_failure), ShadowToast.getTextOfLatestToast());

        // Skipping the location step opens the main screen, which sends a user without a city to the city manager.
        guide.viewBinding.locationView.findViewById(R.id.skip_btn).performClick();
        Intent main = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        shadowOf(context).clearNextStartedActivities();
        app.open(MainActivity.class, main);
        Intent cities = shadowOf(context).getNextStartedActivity();
        assertEquals(CityListManagerActivity.class.getName(), cities.getComponent().getClassName());
        CityListManagerActivity manager = app.open(CityListManagerActivity.class, cities);

        // Locate without the permission: the app's own dialog; its OK asks the system, and the refusal is told.
        manager.findViewById(R.id.locate_btn).performClick();
        AppRule.idle(1);
        WeatherDialogFragment dialog = (WeatherDialogFragment) manager.getSupportFragmentManager().findFragmentByTag("location");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        dialog.binding.positiveButton.performClick();
        AppRule.idle(1);
        assertNull(manager.getSupportFragmentManager().findFragmentByTag("location"));
        ShadowActivity.PermissionsRequest asked = shadowOf(manager).getLastRequestedPermission();
        assertEquals(1000, asked.requestCode);
        manager.onRequestPermissionsResult(1000, asked.requestedPermissions, REFUSED);
        AppRule.idle(1);
        assertEquals(context.getString(R.string.co_open_app_settings), ShadowToast.getTextOfLatestToast());
        assertEquals(0, WeatherDataManager.getCityCount());
    }
}
