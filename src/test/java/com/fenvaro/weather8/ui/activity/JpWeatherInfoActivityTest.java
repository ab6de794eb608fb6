package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import report.JpReportFragment;

import testing.AppRule;

/** Job 8: the Japan information screen's report page lists the JMA press releases. */
@RunWith(RobolectricTestRunner.class)
public class JpWeatherInfoActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theReportsAreListed() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        assertNotNull(tokyo);
        // As JpWeatherInfoActivity.start builds it for the report card (content type 2).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JpWeatherInfoActivity.class);
        intent.putExtra("key_content_type", 2);
        intent.putExtra("position", WeatherDataManager.getWeatherDataList().indexOf(tokyo));
        JpWeatherInfoActivity activity = Robolectric.buildActivity(JpWeatherInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        JpReportFragment fragment = (JpReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(fragment);
        RecyclerView list = (RecyclerView) fragment.page.binding.recyclerView;
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(activity.isFinishing());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
