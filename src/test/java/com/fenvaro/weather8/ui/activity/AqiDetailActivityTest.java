package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 6: the air quality screen of a saved city shows its index, pollutants and daily forecast. */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theSavedCityShowsItsAirQuality() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        assertNotNull(tokyo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class);
        intent.putExtra("position", WeatherDataManager.getWeatherDataList().indexOf(tokyo));
        AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        String aqi = ((TextView) activity.findViewById(R.id.base_air_quality_tv_aqi)).getText().toString();
        assertTrue(aqi, aqi.matches("\\d+"));
        String pm25 = ((TextView) activity.findViewById(R.id.base_air_quality_tv_value_pm25)).getText().toString();
        assertTrue(pm25, pm25.matches(".*\\d.*"));
        RecyclerView daily = activity.findViewById(R.id.base_air_quality_daily_RecyclerView);
        assertTrue(daily.getAdapter().getItemCount() > 0);
    }
}
