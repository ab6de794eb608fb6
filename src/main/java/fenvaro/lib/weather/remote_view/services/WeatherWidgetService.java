package fenvaro.lib.weather.remote_view.services;

import com.fenvaro.weather.base.service.WeatherBaseService;

import remote.AppHolder;
import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * The widget update service: while it runs, every placed widget of both kinds is redrawn.
 */
public class WeatherWidgetService extends WeatherBaseService {

    @Override
    public void startWidgetUpdates() {
        AppHolder.checkInitialized();
        for (WidgetInfo widget : new WidgetInfo[]{WidgetInfo.AUTO, WidgetInfo.STYLES_5X2}) {
            for (int appWidgetId : widget.appWidgetIds()) {
                AppHolder.execute(new RefreshRemoteViewsTask(widget, appWidgetId, false));
            }
        }
    }

    @Override
    public void stopWidgetUpdates() {
        handler.removeCallbacks(updateRunnable);
    }
}
