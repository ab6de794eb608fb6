package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EarthquakeBinding;

import com.fenvaro.weather.R;

import earthquake.EarthquakeListCard;

import fenvaro.lib.weather.weather_data.WeatherData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import page.PageFactory;
import testing.AppRule;

/** Job 8: the earthquake screen lists the week's earthquakes (UsgsEarthquakeService) and marks them on its map. */
@RunWith(RobolectricTestRunner.class)
public class EarthQuakeDetailActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theWeeksEarthquakesAreListedAndMarkedOnTheMap() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        // The home earthquake card has fetched the week's feed (UsgsEarthquakeService) as it asks,
        // so the screen it opens shows that data at once. Each wait is bounded: an earlier test
        // of this screen idled the main looper until the list filled, and spent its whole wait
        // when the update did not come.
        tokyo.requestUpdate(new int[0], WeatherData.FLAG_EARTHQUAKE, false);
        for (int i = 0; i < 100 && tokyo.getMissingFlags(WeatherData.FLAG_EARTHQUAKE) != 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the feed was fetched", 0, tokyo.getMissingFlags(WeatherData.FLAG_EARTHQUAKE));
        // As the home earthquake card starts it (DetailNavigator).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarthQuakeDetailActivity.class);
        intent.putExtra("city_id", tokyo.cityInfo.id);
        intent.putExtra("key_use_custom_anim", true);
        EarthQuakeDetailActivity activity = app.open(EarthQuakeDetailActivity.class, intent);
        EarthquakeBinding binding = (EarthquakeBinding) activity.binding;
        EarthquakeListCard page = (EarthquakeListCard) PageFactory.pageOf(binding.earthLayout);

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, binding.earthLayout.getVisibility());
        // The data file's eight earthquakes, newest first, each with its marker.
        assertEquals(8, page.adapter.getItemCount());
        assertEquals(8, page.googleMap.getMarkers().size());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.base_earthquake_tv_title);
        assertTrue(first.getText().toString(), first.getText().toString().contains("Miyako"));
    }
}
