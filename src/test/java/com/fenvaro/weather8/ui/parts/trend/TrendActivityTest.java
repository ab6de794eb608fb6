package com.fenvaro.weather8.ui.parts.trend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** The trend screen's wind card shows the wind speed of now, as the current-weather screen does. */
@RunWith(RobolectricTestRunner.class)
public class TrendActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The value shown beside the row named name in the current-weather screen's figures. */
    private static String figure(View root, String name) {
        RecyclerView rows = root.findViewById(R.id.rv_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.detail_name_tv)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.detail_value_tv)).getText().toString();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theWindTrendShowsTheWindSpeedNotItsDirection() throws Exception {
        // A city that is never near freezing: the current conditions and the hour they fall in
        // then have the same wind (a snow/rain switch within the hour would change it).
        WeatherData city = AppRule.addCity("Singapore");
        Intent current = new Intent(RuntimeEnvironment.getApplication(), CurrentWeatherActivity.class).putExtra("position", 0);
        String wind = figure(app.open(CurrentWeatherActivity.class, current).getWindow().getDecorView(), "Wind speed");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendActivity.class).putExtra("city_id", city.cityInfo.id);
        TrendActivity trend = app.open(TrendActivity.class, intent);
        RecyclerView cards = trend.findViewById(R.id.rv_trend_list);
        cards.scrollToPosition(2);
        AppRule.idle(1);
        View windCard = cards.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Wind speed(km/h)", ((TextView) windCard.findViewById(R.id.tv_trend_title)).getText().toString());
        assertEquals("Now: " + wind, ((TextView) windCard.findViewById(R.id.chart_holder_tv_now_value)).getText().toString());
    }
}
