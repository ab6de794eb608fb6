/*
 * Drives the real main screen under Robolectric to check the home cards. cards() opens
 * MainActivity once per test and switches the city pager. It finds the page fragment by
 * ViewPager2's "f" plus item id tag, forces the card list to 1080 by 20000 pixels so every card is
 * laid out, and maps each view type to its card view. The first test reads each card's bound
 * values by view type, then clicks views and checks through opens() which activity each click
 * starts and that the manifest declares it. The second test puts a horoscope tip into the tips
 * carousel and binds its last item by hand.
 */
package app.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.TipsAdapter;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.weather.R;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;
import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather8.ui.activity.AqiDetailActivity;
import com.fenvaro.weather8.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;
import com.fenvaro.weather8.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.trend.TrendActivity;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import horoscope.HoroscopeSummary;
import kotlin.Pair;
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;
import testing.AppRule;

/** The home cards: each card type the adapter binds shows the city's data, and its own click opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherAdapterTest {
    @Rule
    public final AppRule rule = new AppRule();

    /**
     * Kept across cards() calls within one test. JUnit builds a new test instance for each test,
     * so each test opens its own MainActivity.
     */
    private MainActivity main;

    /** Opens the main screen on the saved cities' page at position and lays its card list out tall enough to hold every card; returns a card view per view type. */
    private Map<Integer, View> cards(int position) throws Exception {
        if (main == null) {
            main = rule.open(MainActivity.class, null);
        }
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // setCurrentItem with false jumps without animation, and the idle gives the page time to
        // be built before its fragment is fetched.
        AppRule.idle(2);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + main.cityPagerAdapter.getItemId(position));
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        // A 20000-pixel height lets the RecyclerView create a child for every item, not only the
        // ones that fit a screen; the size assertion below relies on this.
        list.getLayoutParams().height = 20000;
        list.requestLayout();
        AppRule.idle(2);
        // Measured and laid out by hand with exact specs, so cards get a fixed 1080-pixel width
        // whatever Robolectric's display size.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        Map<Integer, View> cards = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // Keyed by view type, so if two cards share a type, the later child replaces the
            // earlier one.
            cards.put(list.getChildViewHolder(card).getItemViewType(), card);
        }
        // Fails if any adapter item has no laid-out child, for example when the list is still too
        // short.
        assertEquals(((HomeWeatherAdapter) list.getAdapter()).items.size(), list.getChildCount());
        return cards;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * The first row of a card's nested list, or null if that list has no children.
     */
    private static View child(View card, int listId) {
        return ((RecyclerView) card.findViewById(listId)).getChildAt(0);
    }

    private void opens(View view, Class<?> screen) throws PackageManager.NameNotFoundException {
        // Zeroing Debounce's last call time lets the clicks in a row below each go through without
        // the 600 ms wait that DetailDialogsTest uses.
        app.support.Debounce.lastCallTime = 0;
        // performClick returns true only when the view has a click listener, so a view with no
        // handler fails here rather than at the intent check.
        assertTrue(view.performClick());
        AppRule.idle(1);
        // Robolectric hands out started intents oldest first and removes each one taken, so each
        // call checks its own click's intent as long as every earlier click started exactly one
        // activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // declared in the manifest, so the system can start it
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(next.getComponent(), 0);
    }

    @Test
    public void everyCardShowsTheCityWeatherAndOpensItsDetailScreen() throws Exception {
        // Tokyo is the only city, so pager position 0 is its page.
        AppRule.addCity("Tokyo");
        Map<Integer, View> cards = cards(0);
        // tips: the city's tips
        assertTrue(text(child(cards.get(12), R.id.rv_list), R.id.tv_title).length() > 0);
        // hourly and daily forecasts
        assertTrue(((RecyclerView) cards.get(3).findViewById(R.id.rv_list)).getAdapter().getItemCount() >= 24);
        // A whole number with a degree sign, for example "21°" or "-3°".
        assertTrue(text(child(cards.get(3), R.id.rv_list), R.id.tv_temperature).matches("-?\\d+°"));
        assertTrue(text(child(cards.get(4), R.id.rv_list), R.id.tv_max_temp).matches("-?\\d+°"));
        // radar: the radar map in its card
        assertTrue(((CpBaseRadarCardFacade) cards.get(8).findViewById(R.id.cp_radar)).findViewById(R.id.base_view_radar_map_MapView) instanceof _RadarWebView);
        // air quality (Tokyo's AQI in the data file is 42) and UV
        assertTrue(text(cards.get(5), R.id.tv_aqi_value_data).matches("\\d+"));
        assertTrue(text(cards.get(5), R.id.tv_uv_level).matches("\\d+"));
        // current conditions, wind among them
        assertEquals("Wind speed", text(cards.get(6).findViewById(R.id.condition_3), R.id.tv_name));
        // For example "12 km/h": digits, one space, then the unit.
        assertTrue(text(cards.get(6).findViewById(R.id.condition_3), R.id.tv_content).matches("\\d+ km/h"));
        // sun and moon
        assertTrue(text(cards.get(13), R.id.tv_rise_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(cards.get(14), R.id.tv_moon_phase).matches(".*(moon|quarter|crescent|gibbous).*"));
        // rain probability, a day a column
        assertTrue(text(child(cards.get(11), R.id.list_rv), R.id.week_tv).matches("[A-Z]{3}"));
        // typhoon, horoscope, earthquake and widgets cards are built with their bodies; the ads load nothing here
        assertNotNull(cards.get(52).findViewById(app.weather.res.IdRes.iv_typhoon));
        assertNotNull(cards.get(54).findViewById(R.id.con_horoscope_holder));
        assertNotNull(cards.get(10).findViewById(R.id.base_google_map_GmsMapView));
        assertNotNull(cards.get(15).findViewById(R.id.iv_widget_1));
        assertEquals(0, cards.get(101).getHeight());

        // each card's own click opens its detail screen
        opens(child(cards.get(3), R.id.rv_list), EveryHourActivity.class);
        opens(cards.get(4).findViewById(R.id.title), EveryDayActivity.class);
        opens(cards.get(8).findViewById(R.id.iv_more), RadarWeatherActivity.class);
        opens(cards.get(5).findViewById(R.id.cl_air_main_layout), AqiDetailActivity.class);
        // Here the whole current conditions card is the clickable view.
        opens(cards.get(6), CurrentWeatherActivity.class);
        opens(cards.get(13).findViewById(R.id.iv_more), SunInfoActivity.class);
        opens(cards.get(14).findViewById(R.id.tv_moon_phase), MoonPhaseActivity.class);
        opens(cards.get(52).findViewById(R.id.iv_more), JpWeatherInfoActivity.class);
        opens(cards.get(54).findViewById(R.id.con_horoscope_holder), ConstellationHoroscopeDetailActivity.class);
        opens(cards.get(10).findViewById(R.id.iv_more), EarthQuakeDetailActivity.class);
        opens(cards.get(15).findViewById(R.id.iv_widget_1), AppWidgetSettingActivity.class);
        // The same air quality card's UV arrow opens the trend screen, while its main layout above
        // opens the AQI screen.
        opens(cards.get(5).findViewById(R.id.iv_uv_more), TrendActivity.class);
    }

    @Test
    public void theHoroscopeTipShowsInTheTipsCarousel() throws Exception {
        AppRule.addCity("Tokyo");
        // The tip as the tips loader hands it to the card's tips view once the horoscope is on.
        ComprehensiveTipsHorizonalView tips = cards(0).get(12).findViewById(R.id.comprehensiveTipsView);
        // The test expects this pair, keyed 1000, to be the carousel's last item once refreshTips
        // has run, which is why it binds position size - 1.
        tips.getCustomLoadDataPairList().put(1000, new Pair<>(new HoroscopeSummary(0, R.drawable.ic_smart_coats, "Aries", "A calm day"), 1000));
        tips.refreshTips();
        RecyclerView list = tips.findViewById(R.id.rv_list);
        TipsAdapter adapter = (TipsAdapter) list.getAdapter();
        int last = adapter.getItems().size() - 1;
        // Creating and binding the holder directly checks the tip's binding without depending on
        // which items the horizontal list has laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(last));
        adapter.bindViewHolder(holder, last);
        assertEquals("Aries", text(holder.itemView, R.id.tv_title));
        assertEquals("A calm day", text(holder.itemView, R.id.tv_content));
    }
}
