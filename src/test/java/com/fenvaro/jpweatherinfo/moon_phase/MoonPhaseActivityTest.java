package com.fenvaro.jpweatherinfo.moon_phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.weather.res.IdRes;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The moon screen shows the phase, moonrise and moonset of the day it is opened for. */
@RunWith(RobolectricTestRunner.class)
public class MoonPhaseActivityTest {

    @Test
    public void theFullMoonOfMay2026IsNamed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 2026-05-31 12:00 UTC, a few hours after that month's second full moon; as the main page's
        // moon card builds it.
        Intent intent = MoonPhaseActivity.createIntent(host, 35.6895, 139.6917, 1780228800000L,
                TimeZone.getTimeZone("Asia/Tokyo"));
        MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String phase = ((TextView) activity.findViewById(IdRes.tv_moon_phase)).getText().toString();
        assertEquals(activity.getString(app.res3.StringIds.co_moon_phase_full_moon), phase);
        String rise = ((TextView) activity.findViewById(IdRes.tv_moon_rise)).getText().toString();
        assertTrue(rise, rise.matches("\\d\\d:\\d\\d"));

        // The calendar opens from the title bar once its picker is wired (1 s in) and lays out
        // its month pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(IdRes.view_menu_more_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = activity.findViewById(IdRes.div_calendar);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The first day cell of the month page shows its moon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View moon = calendar.findViewById(IdRes.iv_moon);
        View shade = calendar.findViewById(IdRes.view_moon_black);
        assertTrue(moon.getWidth() + "x" + moon.getHeight(), moon.getWidth() > 0 && moon.getHeight() > 0);
        assertTrue(shade.getWidth() + "x" + shade.getHeight(), shade.getWidth() > 0 && shade.getHeight() > 0);
    }

    @Test
    public void theTitleShowsTheCitysDayAndTime() {
        TimeZone deviceZone = TimeZone.getDefault();
        // A device in another zone than the city's: the title still reads the city's clock.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // 2026-05-31 12:00 UTC is 21:00 in Tokyo.
            Intent intent = MoonPhaseActivity.createIntent(host, 35.6895, 139.6917, 1780228800000L,
                    TimeZone.getTimeZone("Asia/Tokyo"));
            MoonPhaseActivity activity = Robolectric.buildActivity(MoonPhaseActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The moon view sets the title while it draws, as a device draws its frames.
            View root = activity.getWindow().getDecorView();
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888)));

            assertEquals("2026-05-31\n21:00", ((TextView) activity.findViewById(IdRes.tv_day)).getText().toString());
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}
