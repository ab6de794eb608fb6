package fenvaro.lib.weather.remote_view.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 12: the weather service (WeatherBaseService) runs in the foreground with its ongoing notice. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetServiceTest {

    @Test
    public void theServiceStaysInTheForegroundWithItsNotice() {
        WeatherWidgetService service = Robolectric.setupService(WeatherWidgetService.class);
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals(10003, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(service.getString(R.string.app_name), shadowOf(notice).getContentTitle().toString());
        assertEquals(Notification.FLAG_ONGOING_EVENT, notice.flags & Notification.FLAG_ONGOING_EVENT);
    }
}
