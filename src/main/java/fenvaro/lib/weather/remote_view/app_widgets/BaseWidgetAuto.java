/*
 * Redraws the auto-sized widgets by queuing one RefreshRemoteViewsTask per widget id on AppHolder,
 * both for routine updates and for resizes.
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
 * Provider of the auto-sized weather widget (style 1): every update or resize redraws the placed widgets.
 */
public class BaseWidgetAuto extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Looked up once, then each id gets its own task; no ids queue nothing.
        WidgetInfo widget = WidgetInfo.fromProviderClass(BaseWidgetAuto.class);
        for (int appWidgetId : appWidgetIds) {
            AppHolder.execute(new RefreshRemoteViewsTask(widget, appWidgetId, false));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize redraws only that widget, without reading newOptions.
        AppHolder.execute(new RefreshRemoteViewsTask(WidgetInfo.fromProviderClass(BaseWidgetAuto.class), appWidgetId, false));
    }
}
