/*
 * Holds the current theme style and dark mode flag as globals read by ThemeBackground.themeColor,
 * plus the callbacks whose backgrounds setTheme repaints.
 */
package app.theme;

import java.util.ArrayList;

/**
 * 全局主题状态 — 存储当前主题色索引和深色模式标志。
 */
public abstract class ThemeState {

    /** -1=未设置 */
    public static int themeStyle = -1;

    /** 深色模式开关 */
    public static boolean darkMode = false;

    /** 已注册的回调集合 */
    public static final ArrayList<ColorLayoutCallback> listeners = new ArrayList<>();

    /**
     * 设置主题并刷新已注册的背景。
     */
    public static synchronized void setTheme(int themeStyle, boolean darkMode) {
        ThemeState.themeStyle = themeStyle;
        ThemeState.darkMode = darkMode;
        for (var cb : listeners) {
            var tb = cb.background;
            // Only backgrounds with a container and in mode 0 are repainted; applyMode still skips
            // any whose color is unchanged.
            if (tb.container != null && tb.mode == 0) {
                tb.applyMode(0);
            }
        }
    }
}
