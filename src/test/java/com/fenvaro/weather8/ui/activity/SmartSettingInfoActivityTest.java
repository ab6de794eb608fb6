/*
 * Drives two screens in turn: the settings screen is built and its smart-info row clicked, the
 * intent that click records builds the smart settings screen, and that screen's SmartSettingView
 * is found, its fourth row checked by label, tapped, and read back from both its checkbox and the
 * stored preference.
 */
package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SmartSettingView;

/** Smart settings: the smart row opens the list of smart settings; a row tapped turns its setting on. */
@RunWith(RobolectricTestRunner.class)
public class SmartSettingInfoActivityTest {

    @Test
    public void theSmartRowOpensTheListAndARowTappedTurnsItOn() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_notification_smart_info).performClick();
        // Runs the click's posted work on the main looper, so the started intent is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Null here if the click started nothing, which makes the next line throw and fails the
        // test.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartSettingInfoActivity.class.getName(), next.getComponent().getClassName());
        SmartSettingInfoActivity smart = Robolectric.buildActivity(SmartSettingInfoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Breadth-first walk from the content view that stops at the first SmartSettingView; if
        // there is none, list stays null and the measure call below throws.
        SmartSettingView list = null;
        View content = smart.findViewById(android.R.id.content);
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty() && list == null) {
            View v = queue.poll();
            if (v instanceof SmartSettingView) list = (SmartSettingView) v;
            else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Measuring with 0 specs (unspecified, no size) and then a 1080 by 4000 layout gives the
        // rows positions before a child is read by index.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Index 3 is the fourth row; the next assertion confirms by its label that it is the
        // horoscope row.
        View horoscope = list.getChildAt(3);
        assertEquals(app.getString(R.string.w_smart_common_setting_horoscope),
                ((TextView) horoscope.findViewById(R.id.tv_setting_name)).getText().toString());
        CheckBox box = horoscope.findViewById(R.id.setting_checkbox);
        assertFalse(box.isChecked());

        horoscope.performClick();
        assertTrue(box.isChecked());
        // Mode 0 is MODE_PRIVATE; the default false means a key that was never written fails the
        // check.
        assertTrue(app.getSharedPreferences("sp_smart_setting", 0).getBoolean("setting_horoscope", false));
    }
}
