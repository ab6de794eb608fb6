package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.ads.AdsManager;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testing.AppRule;

/**
 * The app-open ad: a launch once the consent state is known requests one while the splash
 * shows; the ad network has none (no fill), so the splash runs its time and opens the main screen
 * without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherLaunchOpenAdTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theAppOpenAdWithNoFillLeadsOnToTheMainScreen() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");
        // The terms were accepted on the first run.
        context.getSharedPreferences("music_share_date", 0).edit().putBoolean("is_splash_show_again", false).commit();

        // The first launch learns the consent state (the ads may be requested); a later launch
        // of the same run asks for the app-open ad at once.
        for (int run = 0; run < 2; run++) {
            ActivityWeatherLaunch launch = app.open(ActivityWeatherLaunch.class, null);
            // The splash window gets the focus, as the system gives it once the window shows.
            launch.onWindowFocusChanged(true);
            AppRule.idle(1);
            if (run == 0) {
                AppRule.idle(9);
                shadowOf(context).clearNextStartedActivities();
                ShadowLog.clear();
            }
        }
        AdsManager ads = AdsManager.getInstance(context);
        assertTrue(ShadowLog.getLogsForTag("AdsManager").stream().anyMatch(log -> log.msg.equals("app-open ad: No fill.")));
        assertFalse(ads.isOpenAdLoading());
        assertFalse(ads.isOpenAdLoaded());

        AppRule.idle(9);
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(ads.adShowing);
    }
}
