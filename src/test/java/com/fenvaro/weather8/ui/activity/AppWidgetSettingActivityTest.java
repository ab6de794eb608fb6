package com.fenvaro.weather8.ui.activity;

import app.support.Debounce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

import remote.DownloadTask;

/** Job 11, widget settings: the settings' widget icon opens the widget themes; a theme tapped shows how to add it. */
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
        TextView first = (TextView) list.getChildAt(0);
        boolean known = false;
        for (DownloadTask theme : DownloadTask.themes.values()) {
            known |= theme.name.contentEquals(first.getText());
        }
        assertTrue(known);

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment themes = widgets.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(themes.getChildFragmentManager().findFragmentByTag("k$a"));
    }
}
