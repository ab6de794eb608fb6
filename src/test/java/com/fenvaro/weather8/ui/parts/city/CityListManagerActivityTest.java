package com.fenvaro.weather8.ui.parts.city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import model.City;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** Job 3, managing cities: add by search, list, mark the location city, reorder, delete. */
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
        boolean[] done = new boolean[1];
        WeatherDataManager.addCity(city, null, true, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City c) { done[0] = true; }
            @Override public void onItemUpdateFailed(City c) { done[0] = true; }
            @Override public void onItemError(City c) { done[0] = true; }
        });
        AppRule.waitFor(() -> done[0]);
    }

    private static String cityAt(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_city)).getText().toString();
    }

    @Test
    public void aCityFoundBySearchIsListedMovedAndDeleted() throws Exception {
        CityListManagerActivity manager = app.open(CityListManagerActivity.class, null);
        manager.findViewById(R.id.search_view).performClick();
        Intent searchIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(SearchCityActivity.class.getName(), searchIntent.getComponent().getClassName());

        SearchCityActivity search = app.open(SearchCityActivity.class, searchIntent);
        EditText input = search.findViewById(R.id.et_input_search);
        input.setText("London");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        AppRule.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRule.waitFor(search::isFinishing);
        assertEquals(2, WeatherDataManager.getCityCount());

        manager = app.open(CityListManagerActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manager.findViewById(R.id.rv_city_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Tokyo", cityAt(list, 0));
        assertEquals("London", cityAt(list, 1));
        View locationMark = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_notice_iv);
        assertEquals(View.VISIBLE, locationMark.getVisibility());
        assertEquals(View.GONE,
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_notice_iv).getVisibility());

        manager.findViewById(R.id.edit_btn).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ItemTouchHelper.Callback drag = manager.cityAdapter.touchCallback;
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("London", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_remove_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, WeatherDataManager.getCityCount());
        assertEquals("Tokyo", WeatherDataManager.getWeatherDataList().get(0).cityInfo.name);
    }
}
