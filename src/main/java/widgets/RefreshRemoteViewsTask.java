package widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.IntentStationNoBackAdActivity;

import app.binding.util.WeatherUtils;
import fenvaro.lib.weather.weather_data.WeatherData;
import remote.AppHolder;
import remote.DownloadTask;
import weather.RadarDialog;

/**
 * Redraws one placed widget: the widget's theme, bound with the notification city's weather, is
 * drawn into a bitmap of the widget's size and shown through the remote root layout; a click opens
 * the app through IntentStationNoBackAdActivity on that city.
 */
public final class RefreshRemoteViewsTask implements Runnable {
    public final WidgetInfo widget;
    public final int appWidgetId;
    public final boolean themeChanged;

    public RefreshRemoteViewsTask(WidgetInfo widget, int appWidgetId, boolean themeChanged) {
        this.widget = widget;
        this.appWidgetId = appWidgetId;
        this.themeChanged = themeChanged;
    }

    @Override
    public void run() {
        Context context = AppHolder.context;
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Bundle options = manager.getAppWidgetOptions(appWidgetId);
        int widthDp = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int heightDp = options == null ? 0 : options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        // A widget that has not reported its size yet is drawn at the 5x2 cell size.
        if (widthDp <= 0 || heightDp <= 0) {
            widthDp = 320;
            heightDp = 160;
        }
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, context.getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
        // The widget's own theme, bound with the city's weather as the notification's theme is.
        DownloadTask theme = widget.themeOf(appWidgetId);
        View themeView = LayoutInflater.from(context).inflate(theme.layoutRes, null, false);
        WeatherData weatherData = AppHolder.remoteApi.getWeatherData(WeatherUtils.Companion.getNotifyCityId());
        if (weatherData != null) {
            RadarDialog.bindWeather(themeView, theme.styleKey, weatherData, true, false);
        }
        RadarDialog.bindStyle(themeView, theme.styleKey);
        RadarDialog.layoutToSize(themeView, width, height);
        Bitmap bitmap = RadarDialog.toBitmap(themeView);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_remote_root);
        views.setViewPadding(R.id.wrv_remote_Size, bitmap.getWidth(), bitmap.getHeight(), 0, 0);
        views.setImageViewBitmap(R.id.wrv_remote_ImageView, bitmap);
        Intent intent = new Intent(context, IntentStationNoBackAdActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("city_id", WeatherUtils.Companion.getNotifyCityId());
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        views.setOnClickPendingIntent(R.id.wrv_remote_ImageView, PendingIntent.getActivity(context, appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(appWidgetId, views);
    }
}
