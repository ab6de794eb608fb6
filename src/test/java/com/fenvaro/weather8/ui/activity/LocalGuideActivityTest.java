package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.binding.util.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.launch.LaunchQuickSettingActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/**
 * The launch: on a first run the terms lead to the location guide, which locates the city
 * and opens the main screen, with the cards of the city's region, which leads on to the quick
 * settings; a later run opens the main screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGuideActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    /** Runs the main looper until the next started activity appears (background work included). */
    private static Intent awaitStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theGuideLocatesTheCityAndLaterRunsOpenTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.locateAt(35.69, 139.69);

        // A first run: the terms screen leads to the location guide.
        rule.open(ActivityWeatherLaunch.class, null).findViewById(R.id.start_button).performClick();
        Intent guideIntent = awaitStarted(app);
        assertEquals(LocalGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        // The guide's pages, then its location step: the user allows locating.
        LocalGuideActivity guide = rule.open(LocalGuideActivity.class, guideIntent);
        for (int i = 0; i < LocalGuideActivity.getGuidePages().size(); i++) {
            guide.viewBinding.next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, guide.viewBinding.locationView.getVisibility());
        guide.viewBinding.locationView.findViewById(R.id.allow_location_btn).performClick();

        Intent main = awaitStarted(app);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, WeatherDataManager.getCityCount());
        assertEquals("Tokyo", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
        assertTrue(WeatherDataManager.getWeatherDataList().get(0).cityInfo.isLocation);
        // The app records that it has a city, so later runs go to the main screen.
        assertTrue(WeatherUtils.hasCities());

        // The main screen leads a first run on to the quick settings; the located city's region is
        // known, so its page has the typhoon card of a city in Japan.
        MainActivity home = rule.open(MainActivity.class, main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LaunchQuickSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRule.homeCards(home, 0).containsKey(52));

        // A later run, with the city saved, opens the main screen from the launch screen.
        shadowOf(app).clearNextStartedActivities();
        rule.open(ActivityWeatherLaunch.class, null);
        Intent later = awaitStarted(app);
        assertNotNull(later);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }
}
