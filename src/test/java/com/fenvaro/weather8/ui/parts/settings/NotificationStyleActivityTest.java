package com.fenvaro.weather8.ui.parts.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notify2.NotificationHelper;
import app.settings.listeners.NotificationThemeProvider;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10, notification style: with the notification on, its style row opens the styles; the one tapped is kept. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleActivityTest {

    @Test
    public void theStyleRowOpensTheStylesAndTheOneTappedIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", true).commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View row = settings.findViewById(R.id.setting_notification_style);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationStyleActivity.class.getName(), next.getComponent().getClassName());
        NotificationStyleActivity styles = Robolectric.buildActivity(NotificationStyleActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationThemeProvider provider = (NotificationThemeProvider) styles.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        RecyclerView list = (RecyclerView) provider.getView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        TextView other = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            if (item.hasOnClickListeners() && !item.getText().toString().equals(provider.getTheme().name)) {
                other = item;
                break;
            }
        }
        assertNotNull(other);
        other.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(other.getText().toString(), provider.getTheme().name);
    }
}
