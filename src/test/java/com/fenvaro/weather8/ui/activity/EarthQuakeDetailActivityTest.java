package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EarthquakeBinding;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import earthquake.EarthquakeListCard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import page.PageFactory;
import testing.AppRule;

/** The earthquake screen lists the week's earthquakes (UsgsEarthquakeService) and marks them on its map. */
@RunWith(RobolectricTestRunner.class)
public class EarthQuakeDetailActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theWeeksEarthquakesAreListedAndMarkedOnTheMap() throws Exception {
        AppRule.addCity("Tokyo");
        // The home earthquake card, which asks for the week's feed (UsgsEarthquakeService), opens
        // the screen; the list fills once the feed is in.
        MainActivity main = app.open(MainActivity.class, null);
        Intent intent = AppRule.tapToStart(main, AppRule.homeCards(main, 0).get(10).findViewById(R.id.iv_more));
        EarthQuakeDetailActivity activity = app.open(EarthQuakeDetailActivity.class, intent);
        EarthquakeBinding binding = (EarthquakeBinding) activity.binding;
        EarthquakeListCard page = (EarthquakeListCard) PageFactory.pageOf(binding.earthLayout);

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, binding.earthLayout.getVisibility());
        // The data file's eight earthquakes, newest first, each with its marker.
        AppRule.waitFor(() -> page.adapter.getItemCount() == 8);
        assertEquals(8, page.googleMap.getMarkers().size());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.base_earthquake_tv_title);
        assertTrue(first.getText().toString(), first.getText().toString().contains("Miyako"));
    }
}
