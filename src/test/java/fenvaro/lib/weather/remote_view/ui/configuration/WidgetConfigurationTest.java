package fenvaro.lib.weather.remote_view.ui.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.IntentStationNoBackAdActivity;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import testing.AppRule;

/** Job 11, widgets: a widget placed and configured shows the saved city's weather and opens that city. */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigurationTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void aConfiguredWidgetShowsTheSavedCityAndOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");
        int cityId = WeatherDataManager.getWeatherDataList().get(0).cityInfo.id;

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = widgets.createWidget(BaseWidgetAuto.class, R.layout.notification_remote_root);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity configuration = Robolectric.buildActivity(_WidgetAutoConfigurationActivity.class, configure).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).getResultCode());
        assertTrue(configuration.isFinishing());

        ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView);
        AppRule.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0);

        widgets.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(IntentStationNoBackAdActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(cityId, opened.getIntExtra("city_id", -1));
    }
}
