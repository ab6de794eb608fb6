/*
 * Builds the background animation test screen and checks its animation view is inflated, then
 * builds the icon test screen and checks that one click on its change button replaces the button's
 * label with a second, different label.
 */
package com.fenvaro.weather8.ui.parts.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Button;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The test screens: the background animation screen and the icon screen open; the icon screen's button turns to night. */
@RunWith(RobolectricTestRunner.class)
public class TestIconActivityTest {
    @Test
    public void theTestScreensOpenAndTheIconScreenSwitchesToNight() {
        TestActivity bg = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertNotNull(bg.findViewById(R.id.bg_anim_view));

        TestIconActivity icons = Robolectric.buildActivity(TestIconActivity.class).setup().get();
        Button change = icons.findViewById(R.id.btn_change);
        // The labels are compared as exact literals, so any change to the strings the activity
        // sets must be mirrored here.
        assertEquals("当前为白天", change.getText().toString());
        change.performClick();
        assertEquals("当天为黑夜", change.getText().toString());
    }
}
