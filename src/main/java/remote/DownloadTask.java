package remote;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataStringIds;

import theme.DownloadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One theme of the remote views: the layout it draws with, the widget style it belongs to (1 the
 * auto-sized widget, 2 the 5x2 widget, -1 the notification), its key (name) and the string its
 * name is shown with (nameResId), and for a theme whose files come as a zip its download. The
 * static tables list every theme by id, by name and by style.
 */
public final class DownloadTask {
    public final String id;
    public final String name;
    public final int nameResId;
    public final int widgetStyle;
    public final int layoutRes;
    public final int styleKey;
    /** The download of a theme whose files come as a zip; null for a built-in theme. */
    public DownloadState state;

    public static final LinkedHashMap<String, DownloadTask> themes = new LinkedHashMap<>();
    public static final HashMap<String, DownloadTask> themesByName = new HashMap<>();
    public static final HashMap<Integer, ArrayList<DownloadTask>> byGroup = new HashMap<>();
    public static final DownloadTask defaultTheme;

    public DownloadTask(String id, String name, int nameResId, int widgetStyle, int layoutRes, int styleKey) {
        this.id = id;
        this.name = name;
        this.nameResId = nameResId;
        this.widgetStyle = widgetStyle;
        this.layoutRes = layoutRes;
        this.styleKey = styleKey;
    }

    private static DownloadTask add(String id, int nameResId, int widgetStyle, int layoutRes, int styleKey) {
        DownloadTask theme = new DownloadTask(id, id, nameResId, widgetStyle, layoutRes, styleKey);
        themes.put(id, theme);
        themesByName.put(theme.name, theme);
        ArrayList<DownloadTask> group = byGroup.get(widgetStyle);
        if (group == null) {
            group = new ArrayList<>();
            byGroup.put(widgetStyle, group);
        }
        group.add(theme);
        return theme;
    }

    static {
        defaultTheme = add("notification_system_daily", WeatherDataStringIds.co_name_notification_1, -1, R.layout.notification_theme_system_daily, 0);
        add("notification_system_hourly", WeatherDataStringIds.co_name_notification_2, -1, R.layout.notification_theme_system_hourly, 1);
        add("notification_background_daily", WeatherDataStringIds.co_name_notification_3, -1, R.layout.notification_theme_background_daily, 0);
        add("notification_background_hourly", WeatherDataStringIds.co_name_notification_4, -1, R.layout.notification_theme_background_hourly, 1);
        add("widget_auto", WeatherDataStringIds.co_widget_auto, 1, R.layout.widget_5x2_25d, 0);
        add("widget_5x2_25d", WeatherDataStringIds.co_25d_style, 2, R.layout.widget_5x2_25d, 0);
        add("widget_5x2_nature", WeatherDataStringIds.co_earth_style, 2, R.layout.widget_5x2_nature, 0);
        add("widget_5x2_tech", WeatherDataStringIds.co_technological_style, 2, R.layout.widget_5x2_tech, 0);
        add("widget_5x2_summer", WeatherDataStringIds.co_summer_style, 2, R.layout.widget_5x2_summer, 0);
    }

    /** The download, as the theme list's rows (ObjectHolder.bindThemeItem) read it. */
    public DownloadState getDownload() {
        return state;
    }

    /** The download, as the theme's delete step (m_2 kind 8) reads it. */
    public DownloadState getInfo() {
        return state;
    }

    /** The zip's address, or null without a download. */
    public String getUrl() {
        return state == null ? null : state.url;
    }

    /** The id the theme's listeners know it by. */
    public String getKey() {
        return id;
    }

    /**
     * The name a theme group is offered under: the notification's for -1, the widgets' for the
     * widget styles.
     */
    public static String groupLabel(int widgetStyle) {
        return com.fenvaro.weather.base.application.BaseApplication.getStringById(widgetStyle == -1
                ? R.string.co_notification_weather : R.string.Wech_widget_setup_title);
    }
}
