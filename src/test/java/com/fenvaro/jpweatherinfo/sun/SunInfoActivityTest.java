package com.fenvaro.jpweatherinfo.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.typhoon.TyphoonTracker;
import app.weather.res.IdRes;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import java.util.Calendar;
import java.util.List;

import fenvaro.lib.weather.weather_data.WeatherData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** The hourly strip's sunrise (or sunset) item opens the sun screen on the city's sunrise (or sunset). */
@RunWith(RobolectricTestRunner.class)
public class SunInfoActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void theHourlyStripsSunItemOpensTheSunScreenWithTheCitysSunTime() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        MainActivity main = rule.open(MainActivity.class, null);
        AppRule.idle(2);
        RecyclerView home = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        // The hourly card (view type 3) and, in its strip, the first sunrise, or where it holds none
        // (its 24 items, begun an hour or two after a sunrise, end before the next) its sunset.
        int card = 0;
        while (home.getAdapter().getItemViewType(card) != 3) card++;
        home.scrollToPosition(card);
        AppRule.idle(1);
        RecyclerView strip = home.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.rv_list);
        List<?> items = ((weather.adapter.HourlyForecastAdapter) strip.getAdapter()).items;
        boolean rise = items.stream().anyMatch(o -> ((TyphoonTracker) o).inFirstWindow);
        int sunrise = 0;
        while (!(rise ? ((TyphoonTracker) items.get(sunrise)).inFirstWindow : ((TyphoonTracker) items.get(sunrise)).inSecondWindow)) sunrise++;
        strip.scrollToPosition(sunrise);
        AppRule.idle(1);
        app.support.Debounce.lastCallTime = 0;
        strip.findViewHolderForAdapterPosition(sunrise).itemView.performClick();
        AppRule.idle(1);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SunInfoActivity.class.getName(), intent.getComponent().getClassName());
        TyphoonTracker item = (TyphoonTracker) items.get(sunrise);
        assertEquals("Tokyo", intent.getStringExtra("city_name"));
        assertEquals(item.lastTime, intent.getLongExtra("key_time", 0));
        SunInfoActivity sun = rule.open(SunInfoActivity.class, intent);
        // The screen works the sunrise out for the city's place and day ("AM: 06:44", or the
        // sunset "PM: 04:29"): within three minutes of the forecast's.
        String shown = ((TextView) sun.findViewById(rise ? IdRes.tv_sunrise_time : IdRes.tv_sunset_time)).getText().toString();
        Calendar at = Calendar.getInstance(tokyo.cityInfo.timeZone);
        at.setTimeInMillis(item.lastTime);
        int minutes = Integer.parseInt(shown.substring(4, 6)) * 60 + Integer.parseInt(shown.substring(7, 9));
        assertTrue(shown, shown.startsWith(rise ? "AM" : "PM") && Math.abs(minutes - at.get(Calendar.HOUR) * 60 - at.get(Calendar.MINUTE)) <= 3);
    }
}
