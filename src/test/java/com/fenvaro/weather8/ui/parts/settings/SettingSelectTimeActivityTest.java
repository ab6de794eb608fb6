package com.fenvaro.weather8.ui.parts.settings;

import app.support.Debounce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.binding.util.WeatherUtils;
import app.notify2.NotificationHelper;

import com.fenvaro.common.component.widgets.view.WheelView;
import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Times: the daily forecast row opens the time picker; the time picked is stored. */
@RunWith(RobolectricTestRunner.class)
public class SettingSelectTimeActivityTest {

    @Test
    public void theDailyRowOpensThePickerAndThePickedTimeIsStored() {
        // The app's tap debounce is static: a tap in an earlier test of this JVM must not swallow this one.
        Debounce.lastCallTime = 0;
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_push_daily).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingSelectTimeActivity.class.getName(), next.getComponent().getClassName());
        SettingSelectTimeActivity picker = Robolectric.buildActivity(SettingSelectTimeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((WheelView) picker.findViewById(R.id.hour_wheel_view)).setSelection(7);
        ((WheelView) picker.findViewById(R.id.minu_wheel_view)).setSelection(30);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A 12-hour clock opens on PM (the 20:00 default), so 7 there is 19:00.
        String expected = WeatherUtils.Companion.is24HourFormat() ? "7:30" : "19:30";
        assertEquals(expected, NotificationHelper.getWeatherPreferences().getString("key_data_daily_weather_push_hh_mm", null));
        assertTrue(picker.isFinishing());
    }
}
