package remote;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One theme of the remote views: the layout it draws with, the widget style it belongs to (1 the
 * auto-sized widget, 2 the 5x2 widget, -1 the notification) and its names. The static tables
 * list every theme by id, by name and by style.
 */
public final class DownloadTask {
    public final String id;
    public final String name;
    public final int widgetStyle;
    public final int layoutRes;
    public final int styleKey;

    public static final LinkedHashMap<String, DownloadTask> themes = new LinkedHashMap<>();
    public static final HashMap<String, DownloadTask> themesByName = new HashMap<>();
    public static final HashMap<Integer, ArrayList<DownloadTask>> byGroup = new HashMap<>();
    public static final DownloadTask defaultTheme;

    public DownloadTask(String id, String name, int widgetStyle, int layoutRes, int styleKey) {
        this.id = id;
        this.name = name;
        this.widgetStyle = widgetStyle;
        this.layoutRes = layoutRes;
        this.styleKey = styleKey;
    }

    private static DownloadTask add(String id, int widgetStyle, int layoutRes, int styleKey) {
        DownloadTask theme = new DownloadTask(id, id, widgetStyle, layoutRes, styleKey);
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
        defaultTheme = add("notification_system_daily", -1, R.layout.notification_theme_system_daily, 0);
        add("notification_system_hourly", -1, R.layout.notification_theme_system_hourly, 1);
        add("notification_background_daily", -1, R.layout.notification_theme_background_daily, 0);
        add("notification_background_hourly", -1, R.layout.notification_theme_background_hourly, 1);
        add("widget_auto", 1, R.layout.widget_5x2_25d, 0);
        add("widget_5x2_25d", 2, R.layout.widget_5x2_25d, 0);
        add("widget_5x2_nature", 2, R.layout.widget_5x2_nature, 0);
        add("widget_5x2_tech", 2, R.layout.widget_5x2_tech, 0);
        add("widget_5x2_summer", 2, R.layout.widget_5x2_summer, 0);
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
