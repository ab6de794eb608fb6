package fenvaro.lib.weather.ui_helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.support.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;

import net.fenvaro.android.xmlparser.activity.ReInstallActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppRule;

/**
 * The daily promotion, a day after the last, on coming back to the main screen from the
 * daily forecast, opens the platinum offer (the purchase check answers not paid), and its store
 * button opens the paid edition's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatinumPromoteActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void thePromotionOffersThePlatinumEditionInTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WeatherData tokyo = AppRule.addCity("Tokyo");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRule.idle(1);
        // The last promotion check was more than a day ago.
        WeatherUtils.saveLastShowTime(main.get(), System.currentTimeMillis() - 25 * 3600 * 1000L);
        // The daily forecast over the main screen, then back to it.
        main.pause();
        EveryDayActivity.start(main.get(), tokyo.cityInfo.id, null);
        Intent daily;
        do {
            daily = shadowOf(app).getNextStartedActivity();
        } while (!EveryDayActivity.class.getName().equals(daily.getComponent().getClassName()));
        rule.open(EveryDayActivity.class, daily).finish();
        main.resume();
        AppRule.idle(1);
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertNotNull(offer);
        assertEquals(PlatinumPromoteActivity.class.getName(), offer.getComponent().getClassName());

        PlatinumPromoteActivity promote = Robolectric.buildActivity(PlatinumPromoteActivity.class, offer).setup().get();
        assertFalse(promote.isFinishing());
        assertNotNull(((android.widget.ImageView) promote.findViewById(R.id.base_platinum_iv_platinum_icon)).getDrawable());
        // The offer is named, and its button says what it does.
        ViewGroup screen = (ViewGroup) ((ViewGroup) promote.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < screen.getChildCount(); i++) {
            View child = screen.getChildAt(i);
            for (int j = 0; child instanceof ViewGroup && j < ((ViewGroup) child).getChildCount(); j++) {
                texts.add(((TextView) ((ViewGroup) child).getChildAt(j)).getText().toString());
            }
        }
        assertEquals(List.of("Platinum Edition", "No ads, every feature unlocked, for good."), texts);
        assertEquals("Purchase Platinum Edition", ((TextView) promote.findViewById(R.id.base_platinum_btn_goto_play_store)).getText().toString());

        promote.findViewById(R.id.base_platinum_btn_goto_play_store).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName() + ".platinum"
                + "&referrer=utm_source%3Dplatinum_promote%26utm_medium%3Dclick_download", store.getDataString());

        promote.findViewById(R.id.base_platinum_btn_back).performClick();
        assertEquals(true, promote.isFinishing());
        main.pause().stop().destroy();
    }

    /**
     * d_2.reinstallApp closes the app's tasks, enables the reinstall screen and starts it (and then
     * ends the process, which a test cannot follow): the screen is declared, so it opens, sends the
     * user to the app's store page and closes.
     */
    @Test
    public void theReinstallScreenTheAppEnablesOpensTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        ComponentName screen = new ComponentName(app, ReInstallActivity.class);
        packages.setComponentEnabledSetting(screen, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Intent reinstall = new Intent(app, ReInstallActivity.class);
        assertNotNull(packages.resolveActivity(reinstall, 0));

        ReInstallActivity opened = Robolectric.buildActivity(ReInstallActivity.class, reinstall).setup().get();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains(app.getPackageName()));
        assertTrue(opened.isFinishing());
    }
}
