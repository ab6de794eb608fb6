package fenvaro.lib.weather.remote_view.services;

import android.content.Intent;
import android.os.IBinder;

import com.fenvaro.weather.base.service.WeatherBaseService;

import app.radar.map.UiTask;
import remote.AppHolder;
import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * The widget update service, started by c_2.h: it redraws every placed widget of both kinds and
 * stops once they are drawn.
 */
public class WeatherWidgetService extends WeatherBaseService {

    @Override
    public void startWidgetUpdates() {
        for (WidgetInfo widget : new WidgetInfo[]{WidgetInfo.AUTO, WidgetInfo.STYLES_5X2}) {
            for (int appWidgetId : widget.appWidgetIds()) {
                AppHolder.execute(new RefreshRemoteViewsTask(widget, appWidgetId, false));
            }
        }
        // The redraws run in order on AppHolder's thread: after the last one, the service stops.
        AppHolder.execute(() -> handler.post(new UiTask(this, 13)));
    }

    /** Started, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void stopWidgetUpdates() {
        handler.removeCallbacks(updateRunnable);
    }
}
