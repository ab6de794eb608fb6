package com.fenvaro.weather8.ui.parts.current;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvaro.weather8.ui.activity.ClothRecommendActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather8.ui.parts.health.HealthActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 5, the detail screens: each shows the saved city's data. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    @Rule
    public final AppRule app = new AppRule();
    private int cityId;

    @Before
    public void saveTokyo() throws Exception {
        cityId = AppRule.addCity("Tokyo").cityInfo.id;
    }

    /** Starts the screen and lets its data load. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = app.open(type, intent);
        AppRule.idle(1);
        return activity;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String shown(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return String.join("|", out);
    }

    /** The screen started, once the start's interstitial stand-in has said it loads nothing. */
    private static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertShows(String text, String shown) {
        assertTrue("shows " + text + " in " + shown, shown.contains(text));
    }

    @Test
    public void theDetailScreensShowTheSavedCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentWeatherActivity.class);
        intent.putExtra("position", 0);
        Activity current = open(CurrentWeatherActivity.class, intent);
        String shown = shown(current);
        assertShows("Current weather · Tokyo", shown);
        assertShows("Feels like", shown);

        Thread.sleep(600);
        EveryHourActivity.start(current, 0, null);
        shown = shown(open(EveryHourActivity.class, started(current)));
        assertShows("Hourly · Tokyo", shown);
        assertShows("Chance of rain", shown);

        // Starts under half a second apart are taken as a double tap (Debounce, on the wall clock).
        Thread.sleep(600);
        EveryDayActivity.start(current, cityId, null);
        shown = shown(open(EveryDayActivity.class, started(current)));
        assertShows("Daily · Tokyo", shown);
        assertShows("Wind speed", shown);

        Intent trend = new Intent(RuntimeEnvironment.getApplication(), TrendActivity.class).putExtra("city_id", cityId);
        shown = shown(open(TrendActivity.class, trend));
        assertShows("Feels like(℃)", shown);
        assertShows("Wind speed(km/h)", shown);

        Intent cloth = new Intent(RuntimeEnvironment.getApplication(), ClothRecommendActivity.class).putExtra("cityId", cityId);
        assertShows("> 30°C", shown(open(ClothRecommendActivity.class, cloth)));

        Intent health = new Intent(RuntimeEnvironment.getApplication(), HealthActivity.class).putExtra("position", 0);
        HealthActivity healthActivity = open(HealthActivity.class, health);
        assertFalse(healthActivity.isFinishing());
    }
}
