/*
 * Runs a first launch: a click on the terms screen's start button, then ten seconds of the main
 * looper, must start the location guide and store that the terms need not show again.
 */
package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvaro.weather.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** The launch: the terms screen, then the guide on a first run. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherLaunchTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void aFirstRunGoesFromTheTermsToTheLocationGuide() {
        ActivityWeatherLaunch launch = Robolectric.buildActivity(ActivityWeatherLaunch.class).setup().get();
        launch.findViewById(R.id.start_button).performClick();
        // idleFor moves the looper clock forward and runs everything posted with a delay inside
        // those ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocalGuideActivity.class.getName(), next.getComponent().getClassName());
        // With true as the default, a key never written fails the check, so only a stored false
        // passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("music_share_date", 0)
                .getBoolean("is_splash_show_again", true));
    }
}
