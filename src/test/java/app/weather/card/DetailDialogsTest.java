package app.weather.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.support.WeatherUtils;
import app.windforce.WindForceDialog;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;

import model.DailyForecast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;
import ui.dialog.rain.RainPropDialog;
import ui.uv.UvLevelExplainDialog;

/** Job 5's dialogs: UV level and wind force from the trend screen's cards, rain probability from the home card. */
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

    /** Scrolls the list to the card at position and taps its view of that id. */
    private static void tap(RecyclerView list, int position, int id) throws InterruptedException {
        list.scrollToPosition(position);
        AppRule.idle(1);
        // Taps under half a second apart are taken as a double tap (Debounce, on the wall clock).
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        AppRule.idle(1);
    }

    private static void assertShows(String text, String shown) {
        assertNotNull("the dialog is shown", shown);
        assertTrue("shows " + text + " in " + shown, shown.contains(text));
    }

    @Test
    public void theUvWindForceAndRainDialogsOpenWithTheirFigures() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendActivity.class).putExtra("city_id", tokyo.cityInfo.id);
        TrendActivity trend = app.open(TrendActivity.class, intent);
        RecyclerView cards = trend.findViewById(R.id.rv_trend_list);

        // The wind card (third) and the UV card (last): their underlined "now" figures open the dialogs.
        tap(cards, 2, R.id.chart_holder_tv_now_value);
        String wind = dialogTexts(trend, WindForceDialog.class);
        assertShows("0|Calm|0~2km/h", wind);
        assertShows("6|Strong breeze|39~49km/h", wind);

        tap(cards, 6, R.id.chart_holder_tv_now_value);
        String uv = dialogTexts(trend, UvLevelExplainDialog.class);
        assertShows("0 - 2|Low", uv);
        assertShows("11+|Extreme", uv);

        // The home screen's rain probability card: a day's row opens that day's rain dialog.
        MainActivity main = app.open(MainActivity.class, null);
        AppRule.idle(2);
        RecyclerView home = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        // The card is made and bound by the home list's own adapter (the other cards around it
        // are left out: several of them are not complete yet).
        RecyclerView.Adapter adapter = home.getAdapter();
        int position = 0;
        while (adapter.getItemViewType(position) != 11) position++;
        RecyclerView.ViewHolder card = adapter.createViewHolder(home, 11);
        adapter.bindViewHolder(card, position);
        main.addContentView(card.itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppRule.idle(1);
        RecyclerView days = card.itemView.findViewById(R.id.list_rv);
        Thread.sleep(600);
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRule.idle(1);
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
    }
}
