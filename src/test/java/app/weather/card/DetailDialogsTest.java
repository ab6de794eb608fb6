package app.weather.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.statistics.WindDetailFragment;
import app.support.WeatherUtils;
import app.windforce.WindForceDialog;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.DailyForecast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;
import ui.dialog.rain.RainPropDialog;
import ui.uv.UvLevelExplainDialog;

/** The dialogs, from the main screen: rain probability from the home card, wind from the current weather screen, UV level and wind force from the trend screen's cards. */
@RunWith(RobolectricTestRunner.class)
public class DetailDialogsTest {
    @Rule
    public final AppRule app = new AppRule();

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The texts of the dialog of that type that the screen shows now. */
    private static String dialogTexts(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog().isShowing()) {
                List<String> out = new ArrayList<>();
                texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), out);
                return String.join("|", out);
            }
        }
        return null;
    }

    /** Taps the view as a user does: taps under half a second apart are taken as a double tap (Debounce, on the wall clock). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        AppRule.idle(1);
    }

    /** Scrolls the list to the card at position and taps its view of that id. */
    private static void tap(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        AppRule.idle(1);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private static void assertShows(String text, String shown) {
        assertNotNull("the dialog is shown", shown);
        assertTrue("shows " + text + " in " + shown, shown.contains(text));
    }

    /** The value of the current weather screen's row of that name. */
    private static TextView row(Activity screen, String name) {
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.detail_name_tv)).getText().toString())) {
                return rows.getChildAt(i).findViewById(R.id.detail_value_tv);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theDialogsOpenFromTheirRowsWithTheirFigures() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        MainActivity main = app.open(MainActivity.class, null);
        Map<Integer, View> cards = AppRule.homeCards(main, 0);

        // The home screen's rain probability card: a day's row opens that day's rain dialog.
        RecyclerView days = cards.get(11).findViewById(R.id.list_rv);
        tap(days.findViewHolderForAdapterPosition(1).itemView);
        String rainTexts = dialogTexts(main, RainPropDialog.class);
        assertShows("Precipitation probability (%)|", rainTexts);
        assertShows("|Day|Night", rainTexts);
        // The dialog is on the tapped day, with its rain, snow and ice bars drawn from that day's figures.
        RainPropDialog rain = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RainPropDialog) rain = (RainPropDialog) fragment;
        }
        DailyForecast day = WeatherUtils.getTodayForecasts(tokyo).get(1);
        assertEquals(1, rain.viewPager.getCurrentItem());
        assertEquals(3, rain.barChartView.bars.size());
        assertEquals("Rain", rain.barChartView.bars.get(0).label);
        assertEquals((int) Double.parseDouble(day.getDetail(26).value), rain.barChartView.bars.get(0).low, 0);
        rain.dismiss();

        // The current conditions card opens the current weather screen, whose underlined wind row
        // opens the wind dialog: its wheel shows the hour's speed.
        CurrentWeatherActivity current = app.open(CurrentWeatherActivity.class, AppRule.tapToStart(main, cards.get(6)));
        TextView wind = row(current, "Wind speed");
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, wind.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
        tap(wind);
        WindDetailFragment wheel = (WindDetailFragment) current.getSupportFragmentManager().findFragmentByTag("DialogWindFrom");
        assertNotNull("the wind dialog is shown", wheel);
        assertEquals(wind.getText().toString(), Math.round(wheel.windDirectionView.speed) + " km/h");

        // The UV card's more arrow opens the trend screen: its wind card (third) shows the same
        // speed, and its underlined "now" figures of the wind and UV cards (last) open the dialogs.
        TrendActivity trend = app.open(TrendActivity.class, AppRule.tapToStart(main, cards.get(5).findViewById(R.id.iv_uv_more)));
        RecyclerView charts = trend.findViewById(R.id.rv_trend_list);
        tap(charts, 2, R.id.chart_holder_tv_now_value);
        View windCard = charts.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Wind speed(km/h)", ((TextView) windCard.findViewById(R.id.tv_trend_title)).getText().toString());
        assertEquals("Now: " + wind.getText(), ((TextView) windCard.findViewById(R.id.chart_holder_tv_now_value)).getText().toString());
        String force = dialogTexts(trend, WindForceDialog.class);
        assertShows("0|Calm|0~2km/h", force);
        assertShows("6|Strong breeze|39~49km/h", force);

        tap(charts, 6, R.id.chart_holder_tv_now_value);
        String uv = dialogTexts(trend, UvLevelExplainDialog.class);
        assertShows("0 - 2|Low", uv);
        assertShows("11+|Extreme", uv);
        // Turned with the dialog open, the screen comes back with it.
        assertShows("0 - 2|Low", dialogTexts(app.recreate(trend), UvLevelExplainDialog.class));
    }
}
