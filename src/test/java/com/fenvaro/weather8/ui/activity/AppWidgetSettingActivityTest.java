package com.fenvaro.weather8.ui.activity;

import app.support.Debounce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11, widget settings: the settings' widget icon opens the widget themes by name; a theme tapped shows how to add it. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetSettingActivityTest {

    @Test
    public void theWidgetIconOpensTheThemesAndATapShowsTheTutorial() {
        // The app's tap debounce is static: a tap in an earlier test of this JVM must not swallow this one.
        Debounce.lastCallTime = 0;
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ct_title).findViewById(R.id.iv_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppWidgetSettingActivity.class.getName(), next.getComponent().getClassName());
        AppWidgetSettingActivity widgets = Robolectric.buildActivity(AppWidgetSettingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) widgets.getSupportFragmentManager().findFragmentById(R.id.fragment_layout).getView();
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The themes by name: the auto-sized widget's, then the 5x2 widget's.
        View first = list.getChildAt(0);
        assertEquals("Auto-sized widget", ((TextView) first.findViewById(R.id.wrv_fg_theme_item_name)).getText().toString());
        assertEquals("2.5D", ((TextView) list.getChildAt(1).findViewById(R.id.wrv_fg_theme_item_name)).getText().toString());

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment themes = widgets.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(themes.getChildFragmentManager().findFragmentByTag("k$a"));
    }
}
