/*
 * Drives the severe weather setting end to end under Robolectric. A click on the settings row must
 * start the select dialog activity, and that started intent is then used to build the dialog. With
 * overlay drawing denied, checking radio id 2 must ask for the overlay permission for a result. A
 * cancelled result is then delivered and the main looper drained, after which the group must show
 * id 1, and confirming must store 1 under the cached setting key. Each step reads what the
 * previous one started, so the order of clicks and idles matters.
 */
package com.fenvaro.weather8.ui.parts.settings;

import app.support.Debounce;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.RadioGroup;

import app.support.WeatherUtils;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Severe weather: the alert as a dialog needs the overlay permission; refused, the choice
 * falls back to the alert as a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class SevereWeatherSettingTest {

    @Test
    public void theDialogChoiceWithoutOverlayPermissionFallsBackToTheNotification() {
        // The app's tap debounce is static: a tap in an earlier test of this JVM must not swallow this one.
        Debounce.lastCallTime = 0;
        Application app = RuntimeEnvironment.getApplication();
        // Set before any activity is built so the dialog finds overlay drawing refused and has to
        // ask for it.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_push_severe_alters).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingSelectDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("type", -1));
        SettingSelectDialogActivity dialog = Robolectric.buildActivity(SettingSelectDialogActivity.class, next).setup().get();
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        group.check(2);

        Intent overlay = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // RESULT_CANCELED stands for the user leaving the system screen without granting; the idle
        // that follows runs whatever the dialog posts to the main looper in response before the
        // checked id is read.
        shadowOf(dialog).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, group.getCheckedRadioButtonId());

        dialog.findViewById(R.id.tv_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The -1 default passed to getCachedInt makes a missing value fail the assertion instead
        // of matching.
        assertEquals(1, WeatherUtils.getCachedInt(app, -1, "setting_severe_weahter_type"));
    }
}
