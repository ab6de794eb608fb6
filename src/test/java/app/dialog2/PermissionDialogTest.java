/*
 * Checks how the map city picker handles refused location. With both location permissions denied,
 * its current-position button shows a PermissionDialog; pressing OK dismisses the dialog and
 * requests the fine and coarse permissions. A refusal of both leaves the button visible.
 */
package app.dialog2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.common.component.activity.SelectCityFromGoogleMapActivity;
import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRule;

/**
 * Location refused on the map picker: its current-position button shows the app's own
 * permission dialog; the system request it starts is refused, and the city stays to be picked on
 * the map.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    @Rule public final AppRule app = new AppRule();

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void theMapPickersDialogAsksAndARefusalLeavesThePickOnTheMap() {
        Application context = RuntimeEnvironment.getApplication();
        // Denied up front so the click takes the path that asks for the permission.
        shadowOf(context).denyPermissions(LOCATION);
        SelectCityFromGoogleMapActivity map = app.open(SelectCityFromGoogleMapActivity.class,
                new Intent(context, SelectCityFromGoogleMapActivity.class));
        View here = map.findViewById(R.id.iv_location_current_position);
        assertEquals(View.VISIBLE, here.getVisibility());

        here.performClick();
        // The cast fails if the most recently shown dialog is some other kind.
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.co_ok), ((TextView) dialog.binding.positiveButton).getText().toString());
        dialog.binding.positiveButton.performClick();
        assertFalse(dialog.isShowing());

        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        // assertArrayEquals also checks the order: fine first, then coarse.
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        // Each -1 is PackageManager.PERMISSION_DENIED. The request's own code is passed back so
        // the activity treats it as the answer to its request.
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        // Idles so that anything the refusal queued runs before the visibility check.
        AppRule.idle(1);
        // Refused: no locating starts, and the button stays for a later try.
        assertEquals(View.VISIBLE, here.getVisibility());
    }
}
