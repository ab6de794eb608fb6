package fenvaro.lib.weather.ui_helper.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import fenvaro.lib.weather.weather_data.WeatherData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 6: the full-screen air quality map shows the stations around the city. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityMapActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theStationsAroundTheCityAreMarked() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");
        assertNotNull(tokyo);
        // As the air quality page's full-screen button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirQualityMapActivity.class);
        intent.putExtra("cityId", tokyo.cityInfo.id);
        AirQualityMapActivity activity = Robolectric.buildActivity(AirQualityMapActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && (activity.googleMap == null || activity.googleMap.getMarkers().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(activity.isFinishing());
        assertTrue(!activity.googleMap.getMarkers().isEmpty());
    }
}
