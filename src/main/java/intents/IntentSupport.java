package intents;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import remote.AppHolder;
import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * Handles a start command of the widget update service: the widgets it names are redrawn. A null
 * intent (a sticky restart) names none.
 */
public final class IntentSupport {
    private IntentSupport() {
    }

    public static void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (ids == null) {
            int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            ids = id == AppWidgetManager.INVALID_APPWIDGET_ID ? new int[0] : new int[]{id};
        }
        for (int id : ids) {
            WidgetInfo widget = WidgetInfo.fromAppWidgetId(id);
            if (widget != null) {
                AppHolder.execute(new RefreshRemoteViewsTask(widget, id, false));
            }
        }
    }
}
