package com.fenvaro.jpweatherinfo.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.weather.res.IdRes;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the sun screen shows the sunrise and sunset of the place and day it is opened for. */
@RunWith(RobolectricTestRunner.class)
public class SunInfoActivityTest {

    @Test
    public void sunriseComesBeforeSunsetInTokyo() {
        // Opened from a screen, as the main page's sun card does.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 2026-06-21 03:00 UTC, midday in Tokyo.
        SunInfoActivity.launch(host, "Tokyo", 35.6895, 139.6917, 1782010800000L, TimeZone.getTimeZone("Asia/Tokyo"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SunInfoActivity.class.getName(), intent.getComponent().getClassName());

        SunInfoActivity activity = Robolectric.buildActivity(SunInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String rise = ((TextView) activity.findViewById(IdRes.tv_sunrise_time)).getText().toString();
        String set = ((TextView) activity.findViewById(IdRes.tv_sunset_time)).getText().toString();
        // Tokyo at midsummer: the sun rises about 4:25 and sets about 19:00 (shown as "AM: 04:25").
        assertTrue(rise, rise.contains("04:2"));
        assertTrue(set, set.contains("07:0") || set.contains("06:5"));
    }
}
