package widgetconfig;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;


import remote.AppHolder;
import remote.DownloadTask;
import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * Configuration screen the launcher opens when a widget of the subclass's style is placed: it
 * applies the style's first theme, draws the widget and returns RESULT_OK, which keeps the widget.
 */
public abstract class BaseWidgetConfigurationActivity extends AppCompatActivity {

    public abstract int getStyle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        Intent result = new Intent();
        result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Without a widget id there is nothing to set up and the launcher drops the widget.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            setResult(Activity.RESULT_CANCELED, result);
            finish();
            return;
        }
        WidgetInfo widget = WidgetInfo.fromStyle(getStyle());
        if (widget != null) {
            DownloadTask theme = widget.themeOf(appWidgetId);
            if (theme != null) {
                WidgetInfo.applyTheme(appWidgetId, theme);
            }
            AppHolder.execute(new RefreshRemoteViewsTask(widget, appWidgetId, true));
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
