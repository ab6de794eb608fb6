package fenvaro.lib.weather.remote_view.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import testing.AppRule;

/**
 * A new notification city, chosen in the city list, starts the widget service,
 * which runs in the foreground with its notice while it redraws the placed widgets for that city,
 * and then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetServiceTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void aNewNotificationCityRedrawsTheWidgetsThroughTheService() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppRule.addCity("Tokyo");
        WeatherData osaka = AppRule.addCity("Osaka");
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = launcher.createWidget(BaseWidget5x2Styles.class, R.layout.notification_remote_root);

        // Osaka's bell in the city list makes it the notification city.
        CityListManagerActivity cities = app.open(CityListManagerActivity.class, null);
        RecyclerView list = cities.findViewById(R.id.rv_city_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Osaka".contentEquals(((TextView) row.findViewById(R.id.tv_city)).getText())) {
                row.findViewById(R.id.item_notify_btn).performClick();
            }
        }
        AppRule.idle(1);
        Intent start = shadowOf(context).getNextStartedService();
        assertNotNull(start);
        assertEquals(WeatherWidgetService.class.getName(), start.getComponent().getClassName());

        // The system starts it as a data sync foreground service, which it allows an app whose
        // manifest asks for that.
        ServiceInfo declared = context.getPackageManager().getServiceInfo(new ComponentName(context, WeatherWidgetService.class), 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, declared.getForegroundServiceType());
        String[] asked = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC));
        WeatherWidgetService service = Robolectric.buildService(WeatherWidgetService.class, start).create().startCommand(0, 1).get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals(10003, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(service.getString(R.string.app_name), shadowOf(notice).getContentTitle().toString());
        assertEquals(Notification.FLAG_ONGOING_EVENT, notice.flags & Notification.FLAG_ONGOING_EVENT);

        // Once the widget is drawn the service stops; a tap on the widget opens Osaka.
        AppRule.waitFor(() -> shadowOf(service).isStoppedBySelf());
        launcher.getViewFor(widgetId).findViewById(R.id.wrv_remote_ImageView).performClick();
        assertEquals(osaka.cityInfo.id, shadowOf(context).getNextStartedActivity().getIntExtra("city_id", -1));
    }
}
