/*
 * Each test starts from one saved city, Tokyo, added as the location city in the @Before step,
 * which blocks until the data manager answers through its listener. The tests then work through
 * the main screen: openManager clicks its city button, opens the recorded intent and lays out the
 * city list, while cityAt, page and cityOnPage read a row's or a pager page's city name. Checks
 * compare what the screens show with WeatherDataManager's stored list, whose order and count
 * follow each add, drag, delete or new location.
 */
package com.fenvaro.weather8.ui.parts.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.support.WeatherUtils;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import model.City;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/**
 * Managing cities from the main screen: add by search, list, mark the location city, reorder,
 * delete, locate anew, and a row's tap opens the city's page.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListManagerActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Before
    public void saveTokyoAsLocation() throws Exception {
        City city = new City();
        city.cityKey = "226396";
        city.name = "Tokyo";
        city.englishName = "Tokyo";
        city.timeZone = "Asia/Tokyo";
        city.latitude = 35.6895;
        city.longitude = 139.6917;
        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can set an element of an effectively final array.
        boolean[] done = new boolean[1];
        // Any of the three overridden callbacks marks the call finished, so the wait ends
        // whichever one the manager invokes.
        WeatherDataManager.addCity(city, null, true, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City c) { done[0] = true; }
            @Override public void onItemUpdateFailed(City c) { done[0] = true; }
            @Override public void onItemError(City c) { done[0] = true; }
        });
        // Blocks until a callback has run, so every test starts with Tokyo already in the
        // manager's list.
        AppRule.waitFor(() -> done[0]);
        AppRule.showCityList();
    }

    private static String cityAt(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // measure and lay out the list before reading rows.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_city)).getText().toString();
    }

    private static View page(MainActivity main, int position) {
        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, so
        // this tag finds the fragment at that position; requireView throws if that fragment has no
        // view.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + main.cityPagerAdapter.getItemId(position));
        return fragment.requireView();
    }

    private static String cityOnPage(MainActivity main, int position) {
        return ((TextView) page(main, position).findViewById(R.id.tv_city_name)).getText().toString();
    }

    /** The main screen's city button opens the city list screen. */
    private CityListManagerActivity openManager(MainActivity main) {
        // Clears earlier recorded starts, so the intent read after the click is the one this click
        // started.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.btn_manage).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CityListManagerActivity.class.getName(), intent.getComponent().getClassName());
        CityListManagerActivity manager = app.open(CityListManagerActivity.class, intent);
        RecyclerView list = manager.findViewById(R.id.rv_city_list);
        // The explicit measure and 1080 by 1920 layout bind the visible rows, which cityAt and the
        // tests then read by position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return manager;
    }

    @Test
    public void aCityFoundBySearchGetsItsPageAndIsListedMovedAndDeleted() throws Exception {
        MainActivity main = app.open(MainActivity.class, null);
        AppRule.idle(2);
        CityListManagerActivity manager = openManager(main);
        manager.findViewById(R.id.search_view).performClick();
        Intent searchIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), searchIntent.getComponent().getClassName());

        SearchCityActivity search = app.open(SearchCityActivity.class, searchIntent);
        EditText input = search.findViewById(R.id.et_input_search);
        input.setText("London");
        // The keyboard's search action starts the lookup; results come later, hence the wait on
        // the adapter's count.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        AppRule.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a result finishes the search screen; the manager then holds two cities, Tokyo
        // and London.
        AppRule.waitFor(search::isFinishing);
        assertEquals(2, WeatherDataManager.getCityCount());
        // The main screen, which stayed open, has a page for the new city.
        AppRule.idle(1);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        AppRule.idle(1);
        assertEquals("London", cityOnPage(main, 1));

        // Laid out again because the list gained a row since openManager's layout.
        RecyclerView list = manager.findViewById(R.id.rv_city_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tokyo", cityAt(list, 0));
        assertEquals("London", cityAt(list, 1));
        // Only the saved location city, Tokyo at row 0, shows the notice mark; London's row has it
        // GONE.
        View locationMark = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_notice_iv);
        assertEquals(View.VISIBLE, locationMark.getVisibility());
        assertEquals(View.GONE,
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_notice_iv).getVisibility());

        // Edit mode comes first; the drag below calls the adapter's touch callback directly
        // instead of sending touch events.
        manager.findViewById(R.id.edit_btn).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemTouchHelper.Callback drag = manager.cityAdapter.touchCallback;
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Starts a drag on row 0, moves it onto row 1 and ends it; after the looper idles, the
        // manager's stored order, not only the list, has London first.
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("London", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // After the move row 0 is London, so its remove button deletes London and leaves Tokyo.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_remove_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, WeatherDataManager.getCityCount());
        assertEquals("Tokyo", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }

    @Test
    public void aRowTapOpensThatCitysPage() throws Exception {
        // London is saved before the main screen opens, so the pager and the list have two entries
        // from the start.
        AppRule.addCity("London");
        MainActivity main = app.open(MainActivity.class, null);
        AppRule.idle(2);
        CityListManagerActivity manager = openManager(main);

        RecyclerView list = manager.findViewById(R.id.rv_city_list);
        // No layout here: openManager already laid out the list, so row 1's holder exists.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRule.idle(1);
        // A row tap finishes the manager and turns the main screen's pager to that row's position,
        // 1 for London.
        assertTrue(manager.isFinishing());
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("London", cityOnPage(main, 1));
    }

    @Test
    public void locatingAnewShowsTheNewPlaceOnTheFirstPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front so the locate step is not stopped at a
        // permission check.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = app.open(MainActivity.class, null);
        AppRule.idle(2);
        assertEquals("Tokyo", cityOnPage(main, 0));

        // The user is now in Osaka and locates again from the city list screen.
        AppRule.locateAt(34.69, 135.50);
        CityListManagerActivity manager = openManager(main);
        manager.findViewById(R.id.locate_btn).performClick();
        // The first page turns to Osaka, with Osaka's own figures.
        AppRule.waitFor(() -> "Osaka".equals(cityOnPage(main, 0)));
        // The located city takes index 0 in the stored list, where Tokyo was.
        WeatherData located = WeatherDataManager.getWeatherDataList().get(0);
        assertEquals("Osaka", located.cityInfo.name);
        // The expected text is formatted from Osaka's own current data with the same utility,
        // tying the shown temperature to Osaka's data.
        String temperature = WeatherUtils.formatTemperature(WeatherUtils.getCurrentItem(located).temperature);
        assertEquals(temperature, ((TextView) page(main, 0).findViewById(R.id.tv_temp)).getText().toString());
    }
}
