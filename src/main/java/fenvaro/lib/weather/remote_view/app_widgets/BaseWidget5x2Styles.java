/*
 * Redraws the 5x2 widgets by queuing one RefreshRemoteViewsTask per widget id on AppHolder; a
 * routine update and a resize take the same path.
 */
package fenvaro.lib.weather.remote_view.app_widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import remote.AppHolder;
import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * Provider of the 5x2 weather widget with its themes (style 2): every update or resize redraws the placed widgets.
 */
public class BaseWidget5x2Styles extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Looked up once for the batch; an empty id array queues no task.
        WidgetInfo widget = WidgetInfo.fromProviderClass(BaseWidget5x2Styles.class);
        for (int appWidgetId : appWidgetIds) {
            AppHolder.execute(new RefreshRemoteViewsTask(widget, appWidgetId, false));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only the resized widget is redrawn; newOptions is not passed on.
        AppHolder.execute(new RefreshRemoteViewsTask(WidgetInfo.fromProviderClass(BaseWidget5x2Styles.class), appWidgetId, false));
    }
}
