package com.fenvaro.weather8.ui.parts.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cloth.TipsAdapter;
import app.support.WeatherUtils;
import app.view2.BaseBindingAdapter;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.ClothRecommendActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather8.ui.parts.health.HealthActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.HealthIndex;
import model.HourlyWeather;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.AppRule;

/**
 * The detail screens, each opened the way the app opens it: each shows the saved city's data.
 * The screen is a phone's, 360 by 760 dp, as the start command's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DetailScreensTest {
    @Rule
    public final AppRule app = new AppRule();

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String shown(Activity activity) {
        AppRule.idle(1);
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return String.join("|", out);
    }

    private static void assertShows(String text, String shown) {
        assertTrue("shows " + text + " in " + shown, shown.contains(text));
    }

    /** The top of the view on the screen. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The shown views of that id under view, in the tree's order. */
    private static void withId(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) withId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** A finger swiped leftward across the middle of the view, as a user turns a pager to its next page. */
    private static void swipe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f, from = at[0] + view.getWidth() * 0.9f, to = at[0] + view.getWidth() * 0.1f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from + (to - from) * i / 20, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        AppRule.idle(2);
    }

    /** The row of the list whose view of that id reads text. */
    private static View row(View list, int id, String text) {
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theDetailScreensShowTheSavedCity() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        MainActivity main = app.open(MainActivity.class, null);
        Map<Integer, View> cards = AppRule.homeCards(main, 0);

        Activity current = app.open(CurrentWeatherActivity.class, AppRule.tapToStart(main, cards.get(6)));
        String shown = shown(current);
        assertShows("Current weather · Tokyo", shown);
        assertShows("Feels like", shown);
        // Laid out as the screen reads: the title bar above the figures, a health button to tap.
        assertTrue(top(current.findViewById(R.id.title_view)) < top(current.findViewById(R.id.rv_list)));
        assertTrue(current.findViewById(R.id.layout_health_btn).getHeight() > 0);

        View hour = ((RecyclerView) cards.get(3).findViewById(R.id.rv_list)).getChildAt(0);
        Activity hourly = app.open(EveryHourActivity.class, AppRule.tapToStart(main, hour));
        shown = shown(hourly);
        assertShows("Hourly · Tokyo", shown);
        assertShows("Chance of rain", shown);
        // The pager of the hours' figures lies on the screen.
        assertTrue(hourly.findViewById(R.id.view_pager).getGlobalVisibleRect(new Rect()));
        // The strip's first hour: its curves write the hour's temperature and feels-like, within
        // the curve's height.
        RecyclerView strip = hourly.findViewById(R.id.rv_every_hour);
        HourlyWeather first = (HourlyWeather) ((BaseBindingAdapter) strip.getAdapter()).items.get(0);
        View curve = strip.getChildAt(0).findViewById(R.id.item_curve_temp);
        List<String> values = new ArrayList<>();
        curve.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (y - paint.getTextSize() >= 0 && y + paint.descent() <= curve.getHeight()) values.add(text);
            }
        });
        assertEquals(List.of(WeatherUtils.toDisplayTemperature(first.temperature) + "°",
                WeatherUtils.toDisplayTemperature(first.feelsLike) + "°"), values);

        EveryDayActivity daily = app.open(EveryDayActivity.class, AppRule.tapToStart(main, cards.get(4).findViewById(R.id.title)));
        shown = shown(daily);
        assertShows("Daily · Tokyo", shown);
        assertShows("Wind speed", shown);
        // A swipe on the day's page turns to the next day: the orange mark under the strip moves
        // one day along, and the title bar's back button stays where it is.
        View back = daily.findViewById(R.id.include_toolbar).findViewById(R.id.view_back);
        List<View> marks = new ArrayList<>();
        withId(daily.getWindow().getDecorView(), R.id.view_back, marks);
        marks.remove(back);
        View mark = marks.get(0);
        assertTrue(top(mark) >= top(daily.findViewById(R.id.rv_list)) + daily.findViewById(R.id.rv_list).getHeight());
        int[] backAt = new int[2], markAt = new int[2], at = new int[2];
        back.getLocationInWindow(backAt);
        mark.getLocationInWindow(markAt);
        ViewPager2 days = daily.findViewById(R.id.view_pager);
        swipe(days);
        assertEquals(1, days.getCurrentItem());
        mark.getLocationInWindow(at);
        assertEquals(markAt[0] + Math.round(WeatherUtils.dpToPx(70)), at[0]);
        back.getLocationInWindow(at);
        assertArrayEquals(backAt, at);

        // The UV card's more arrow: the trend screen, turned to its UV card.
        Activity trend = app.open(TrendActivity.class, AppRule.tapToStart(main, cards.get(5).findViewById(R.id.iv_uv_more)));
        shown = shown(trend);
        assertShows("Weather trends", shown);
        // Between the title and the day's value, the card's hourly switch (no text) shows while
        // the hour's UV index is above 0.
        assertTrue(shown, java.util.regex.Pattern.compile("UV index\\|\\|?Today: ").matcher(shown).find());
        // The chart cards below the title bar, as wide as the screen.
        View charts = trend.findViewById(R.id.rv_trend_list);
        assertTrue(top(trend.findViewById(R.id.title_bar)) < top(charts));
        assertEquals(trend.getWindow().getDecorView().getWidth(), charts.getWidth());

        // The tips card's clothing row: the clothing screen lights the row of the band that holds
        // the day's average temperature.
        View clothTip = row(cards.get(12).findViewById(R.id.rv_list), R.id.tv_title, "What to wear");
        ClothRecommendActivity cloth = app.open(ClothRecommendActivity.class, AppRule.tapToStart(main, clothTip));
        AppRule.idle(1);
        String temperature = ((TextView) cloth.findViewById(R.id.tv_weather_temp)).getText().toString();
        int average = Integer.parseInt(temperature.replaceAll("(?s).*: (-?\\d+)°C$", "$1"));
        int low = Math.max(average - 1, 0) / 5 * 5;
        String band = average > 30 ? ">30°C" : average < 0 ? "<0°C" : low + "°~" + (low + 5) + "°C";
        TipsAdapter bands = (TipsAdapter) ((RecyclerView) cloth.findViewById(R.id.rv_cloth_recommend_list)).getAdapter();
        assertEquals(temperature, band, ((String) bands.getItems().get(bands.getSelectedIndex()).getFirst()).replace(" ", ""));

        // The current weather screen's health button: the health screen lists the life indexes of
        // the day it shows (a UTC+8 day), which for Tokyo are those of Tokyo's same date.
        HealthActivity health = app.open(HealthActivity.class, AppRule.tapToStart(current, current.findViewById(R.id.layout_health_btn)));
        RecyclerView indexes = health.findViewById(R.id.recycler_health);
        AppRule.waitFor(() -> indexes.getVisibility() == View.VISIBLE);
        AppRule.idle(1);
        LocalDate day = LocalDate.now(ZoneOffset.ofHours(8));
        List<String> expected = new ArrayList<>();
        for (HealthIndex index : tokyo.getHealthIndexes()) {
            if (Instant.ofEpochMilli(index.time).atZone(ZoneId.of("Asia/Tokyo")).toLocalDate().equals(day)) {
                expected.add(index.name + "=" + index.category);
            }
        }
        List<String> listed = new ArrayList<>();
        for (Object index : health.adapter.items) {
            listed.add(((HealthIndex) index).name + "=" + ((HealthIndex) index).category);
        }
        assertEquals(expected, listed);
        // The rows on the screen show them in that order.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < indexes.getChildCount(); i++) {
            View row = indexes.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + "=" + ((TextView) row.findViewById(R.id.tv_value)).getText());
        }
        assertEquals(expected.subList(0, rows.size()), rows);
    }
}
