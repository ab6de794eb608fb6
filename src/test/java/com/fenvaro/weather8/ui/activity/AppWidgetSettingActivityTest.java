package com.fenvaro.weather8.ui.activity;

import app.support.Debounce;
import app.widget.theme.AppWidgetThemeFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import testing.AppRule;

/**
 * Widget settings: the settings' widget icon opens the widget themes by name; a theme tapped shows
 * how to add it and pins a widget, which the launcher adds and which is drawn in that theme.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWidgetSettingActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    private static View row(RecyclerView list, String theme) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.wrv_fg_theme_item_name);
            if (name != null && theme.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no theme " + theme);
    }

    /** The bitmap the launcher shows for the widget, once the app has drawn it. */
    private static Bitmap drawn(ShadowAppWidgetManager launcher, int widgetId) throws InterruptedException {
        AppRule.waitFor(() -> {
            View view = launcher.getViewFor(widgetId);
            return view != null && ((ImageView) view.findViewById(R.id.wrv_remote_ImageView)).getDrawable() instanceof BitmapDrawable;
        });
        return ((BitmapDrawable) ((ImageView) launcher.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView)).getDrawable()).getBitmap();
    }

    @Test
    public void aThemeChosenInTheWidgetSettingsIsPinnedAndDrawnInThatTheme() throws Exception {
        // The app's tap debounce is static: a tap in an earlier test of this JVM must not swallow this one.
        Debounce.lastCallTime = 0;
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager launcher = shadowOf(widgets);
        // The launcher pins widgets: it adds the widget and answers the app's callback with its id.
        // It knows the app's 5x2 widget from the app's manifest.
        launcher.setRequestPinAppWidgetSupported(true);
        ComponentName styles = new ComponentName(app, BaseWidget5x2Styles.class);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = styles;
        launcher.addInstalledProvider(provider);

        SettingActivity settings = rule.open(SettingActivity.class, null);
        settings.findViewById(R.id.ct_title).findViewById(R.id.iv_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppWidgetSettingActivity.class.getName(), next.getComponent().getClassName());
        AppWidgetSettingActivity themes = rule.open(AppWidgetSettingActivity.class, next);

        RecyclerView list = (RecyclerView) themes.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).getView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The themes by name: the auto-sized widget's, then the 5x2 widget's.
        View first = list.getChildAt(0);
        assertEquals("Auto-sized widget", ((TextView) first.findViewById(R.id.wrv_fg_theme_item_name)).getText().toString());
        assertEquals("2.5D", ((TextView) list.getChildAt(1).findViewById(R.id.wrv_fg_theme_item_name)).getText().toString());

        row(list, "Earth").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = themes.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("k$a"));
        assertEquals(1, widgets.getAppWidgetIds(styles).length);
        int nature = widgets.getAppWidgetIds(styles)[0];
        // The nature theme's pale green.
        assertEquals(0xFFD5EFD0, drawn(launcher, nature).getPixel(2, 2));
        // The pin callback names the app: Android 14 refuses a mutable PendingIntent that names none.
        Intent created = new Intent(AppWidgetThemeFragment.ACTION_WIDGET_CREATED).setPackage(app.getPackageName());
        assertNotNull(PendingIntent.getBroadcast(app, created.getAction().hashCode(), created, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));

        // A second widget in another theme; the first keeps its own.
        row(list, "Technology").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = widgets.getAppWidgetIds(styles);
        assertEquals(2, ids.length);
        int tech = ids[0] == nature ? ids[1] : ids[0];
        assertEquals(0xFFDCDDE6, drawn(launcher, tech).getPixel(2, 2));
        assertEquals(0xFFD5EFD0, drawn(launcher, nature).getPixel(2, 2));
    }
}
