package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherSources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** Job 10, data source: the city's previews per source load; choosing another source and confirming switches to it. */
@RunWith(RobolectricTestRunner.class)
public class DataSourceChangeActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void anotherSourceChosenAndConfirmedIsTheSourceInUse() throws Exception {
        AppRule.addCity("Tokyo");
        Weather8Application.lastIndex = WeatherDataManager.getWeatherDataList().get(0).cityInfo.id;
        int before = WeatherDataManager.getDataSource();

        DataSourceChangeActivity screen = Robolectric.buildActivity(DataSourceChangeActivity.class).setup().get();
        assertEquals("Tokyo", ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        View other = screen.findViewById(R.id.datasource_first_item);
        TextView temp = other.findViewById(R.id.tv_temp);
        AppRule.waitFor(() -> !TextUtils.isEmpty(temp.getText()));
        String name = ((TextView) other.findViewById(R.id.tv_datasource_title)).getText().toString();

        other.findViewById(R.id.div_clickview).performClick();
        screen.findViewById(R.id.confirmButton).performClick();
        AppRule.waitFor(screen::isFinishing);
        assertNotEquals(before, WeatherDataManager.getDataSource());
        assertEquals(name, WeatherSources.get(WeatherDataManager.getDataSource()).name);
    }
}
