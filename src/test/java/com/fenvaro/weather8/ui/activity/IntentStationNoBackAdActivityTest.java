/*
 * Opens the intent station in Robolectric with two launch intents and checks which screens follow.
 * The hourly shortcut's intent opens the station, whose started main-screen intent is then opened
 * itself; every activity started after that is scanned for the hourly screen. A notification click
 * built for the second of two saved cities must leave the main screen's pager on that city's page.
 */
package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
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
 * Intent routing: the hourly shortcut's intent goes through the station to the main screen,
 * which opens the hourly screen; a notification's click opens the main screen on its city.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentStationNoBackAdActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void theHourlyShortcutIsRoutedToTheHourlyScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Osaka");
        // The only saved city, so the shortcut's city_id names Osaka.
        int cityId = WeatherDataManager.getWeatherDataList().get(0).cityInfo.id;

        // The shortcut's intent, as the main screen builds it.
        Intent shortcut = new Intent(app, IntentStationNoBackAdActivity.class);
        shortcut.setAction(Intent.ACTION_VIEW);
        shortcut.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shortcut.putExtra("shortcut_come", true);
        shortcut.putExtra("shortcut_id", 1);
        shortcut.putExtra("city_id", cityId);
        shortcut.putExtra("main_activity_intent_data", new Bundle());
        rule.open(IntentStationNoBackAdActivity.class, shortcut);

        // The station starts the main screen with the shortcut_come extra still set, which the
        // main screen reads to route on.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("shortcut_come", false));

        rule.open(MainActivity.class, main);
        // One second of main-looper time lets delayed posts from the main screen run before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean hourlyOpened = false;
        // Drains every started activity; the hourly screen need not be first, and |= keeps the
        // flag true once any match is seen.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            hourlyOpened |= EveryHourActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(hourlyOpened);
    }

    @Test
    public void theNotificationsClickOpensTheMainScreenOnItsCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");
        AppRule.addCity("London");
        // London was added second, so it sits at list index 1; the pager check below expects that
        // same index.
        int londonId = WeatherDataManager.getWeatherDataList().get(1).cityInfo.id;

        // The notification's click, as the app builds it for the city.
        Intent click = new remote.RemoteApi(app).getLaunchIntents(londonId)[0];
        rule.open(IntentStationNoBackAdActivity.class, click);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity screen = rule.open(MainActivity.class, main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Item 1 is London's page, if pages follow the city list's order.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(com.fenvaro.weather.R.id.view_pager)).getCurrentItem());
    }
}
