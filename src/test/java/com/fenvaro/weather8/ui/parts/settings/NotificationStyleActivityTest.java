/*
 * Goes from the main screen's menu to the settings and on to the notification styles, and checks
 * the settings row's label against the style in use before and after a new style is tapped. Each
 * started intent is read from the application's shadow and opened through AppRule, so each step
 * needs the click before it to have started an activity. The intent that opened the settings is
 * kept and reused at the end to open a fresh settings screen, which must show the stored style.
 */
package com.fenvaro.weather8.ui.parts.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notify2.NotificationHelper;
import app.support.Debounce;
import app.settings.listeners.NotificationThemeProvider;

import com.fenvaro.common.component.widgets.SettingItemWithArrowView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Notification style: the settings row names the style in use and opens the styles by name; the one tapped is kept. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    private static String styleRow(SettingActivity settings) {
        // The row's end text names the style in use.
        return ((SettingItemWithArrowView) settings.findViewById(R.id.setting_notification_style)).endContentView.getText().toString();
    }

    @Test
    public void theStyleRowNamesTheStyleAndTheOneTappedIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main notification bar is switched on before any screen opens; commit writes the
        // preference synchronously.
        NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", true).commit();
        AppRule.addCity("Tokyo");
        // The main screen's menu opens the settings.
        MainActivity main = rule.open(MainActivity.class, null);
        // Debounce.lastCallTime is static; zeroing it before each click keeps an earlier tap from
        // swallowing this one.
        Debounce.lastCallTime = 0;
        main.findViewById(R.id.main_menu).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        SettingActivity settings = rule.open(SettingActivity.class, open);
        assertEquals("System, daily", styleRow(settings));
        View row = settings.findViewById(R.id.setting_notification_style);
        assertEquals(View.VISIBLE, row.getVisibility());
        Debounce.lastCallTime = 0;
        row.performClick();
        AppRule.idle(1);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationStyleActivity.class.getName(), next.getComponent().getClassName());
        NotificationStyleActivity styles = rule.open(NotificationStyleActivity.class, next);
        NotificationThemeProvider provider = (NotificationThemeProvider) styles.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        RecyclerView list = (RecyclerView) provider.getView();
        // The list is laid out 4000 pixels tall so that all five rows, the label plus four styles,
        // exist as children; without a layout, getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The group's label, then the styles by name, the one in use checked.
        assertEquals("Weather notification", ((TextView) list.getChildAt(0)).getText().toString());
        String[] names = {"System, daily", "System, hourly", "Background, daily", "Background, hourly"};
        for (int i = 0; i < names.length; i++) {
            View item = list.getChildAt(i + 1);
            assertEquals(names[i], ((TextView) item.findViewById(R.id.wrv_fg_theme_item_name)).getText().toString());
            // Only the first style, System daily, is checked, matching the row label read earlier.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, item.findViewById(R.id.wrv_fg_theme_item_iv_check_mark).getVisibility());
        }

        // Child 4 is the fourth style, Background hourly, because child 0 is the group label.
        list.getChildAt(4).performClick();
        AppRule.idle(1);
        // The tapped style's id becomes the provider's theme, and its row now shows the check
        // mark.
        assertEquals("notification_background_hourly", provider.getTheme().id);
        assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.wrv_fg_theme_item_iv_check_mark).getVisibility());
        // A later launch of the settings names the style kept.
        assertEquals("Background, hourly", styleRow(rule.open(SettingActivity.class, open)));
    }
}
