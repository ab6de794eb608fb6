package com.fenvaro.weather8.ui.parts.settings;

import app.support.Debounce;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import app.settings.UnitSettingsPage;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: a unit row opens its choice dialog; the choice made there is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theTemperatureRowOpensItsDialogAndTheChoiceIsStored() {
        // The app's tap debounce is static: a tap in an earlier test of this JVM must not swallow this one.
        Debounce.lastCallTime = 0;
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_unit_temperature).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingSelectDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("type", -1));

        SettingSelectDialogActivity dialog = Robolectric.buildActivity(SettingSelectDialogActivity.class, next).setup().get();
        RadioGroup group = dialog.findViewById(R.id.radio_group);
        assertEquals(2, group.getChildCount());
        group.check(1);
        dialog.findViewById(R.id.tv_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, WeatherUtils.getCachedInt(app, 0, "setting_temperature_unit"));
        assertEquals(1, new UnitSettingsPage(4).m());
    }
}
