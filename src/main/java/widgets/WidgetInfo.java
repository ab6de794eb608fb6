package widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

import fenvaro.lib.weather.remote_view.app_widgets.BaseWidget5x2Styles;
import fenvaro.lib.weather.remote_view.app_widgets.BaseWidgetAuto;

import remote.AppHolder;
import remote.DownloadTask;

/**
 * One kind of app widget: its provider and its style, and the theme chosen for each placed widget
 * (kept in the "WeatherRemoteApi" preferences under the widget's id).
 */
public final class WidgetInfo {
    public static final WidgetInfo AUTO = new WidgetInfo(BaseWidgetAuto.class, 1);
    public static final WidgetInfo STYLES_5X2 = new WidgetInfo(BaseWidget5x2Styles.class, 2);
    private static final WidgetInfo[] ALL = {AUTO, STYLES_5X2};

    public final Class<?> providerClass;
    public final ComponentName provider;
    public final int style;

    private WidgetInfo(Class<?> providerClass, int style) {
        this.providerClass = providerClass;
        this.style = style;
        AppHolder.checkInitialized();
        this.provider = new ComponentName(AppHolder.context, providerClass);
    }

    public static WidgetInfo fromProviderClass(Class<?> providerClass) {
        for (WidgetInfo info : ALL) {
            if (info.providerClass == providerClass) {
                return info;
            }
        }
        return null;
    }

    public static WidgetInfo fromStyle(int style) {
        for (WidgetInfo info : ALL) {
            if (info.style == style) {
                return info;
            }
        }
        return null;
    }

    /**
     * The kind of a placed widget, found by its provider; null for an unknown id.
     */
    public static WidgetInfo fromAppWidgetId(int appWidgetId) {
        AppHolder.checkInitialized();
        AppWidgetProviderInfo providerInfo = AppWidgetManager.getInstance(AppHolder.context).getAppWidgetInfo(appWidgetId);
        if (providerInfo == null || providerInfo.provider == null) {
            return null;
        }
        for (WidgetInfo info : ALL) {
            if (info.provider.equals(providerInfo.provider)) {
                return info;
            }
        }
        return null;
    }

    public static void applyTheme(int appWidgetId, DownloadTask theme) {
        AppHolder.checkInitialized();
        AppHolder.context.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE)
                .edit().putString("widget_theme_" + appWidgetId, theme.id).apply();
    }

    /**
     * The theme of a placed widget: the one applied to it, else the first theme of its style.
     */
    public DownloadTask themeOf(int appWidgetId) {
        String id = AppHolder.context.getSharedPreferences("WeatherRemoteApi", Context.MODE_PRIVATE)
                .getString("widget_theme_" + appWidgetId, null);
        DownloadTask theme = id == null ? null : DownloadTask.themes.get(id);
        if (theme == null && DownloadTask.byGroup.get(style) != null) {
            theme = DownloadTask.byGroup.get(style).get(0);
        }
        return theme;
    }

    public int[] appWidgetIds() {
        return AppWidgetManager.getInstance(AppHolder.context).getAppWidgetIds(provider);
    }
}
