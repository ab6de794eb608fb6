package app.settings.listeners;

import android.content.SharedPreferences;

import java.util.ArrayList;

import remote.AppHolder;
import remote.DownloadTask;
import app.event.SettingsNotifier;
import app.notify2.NotificationHelper;
import theme.ThemeFragment;

/**
 * 通知主题选择
 * <p>
 * 继承 {@link ThemeFragment}，提供通知主题的选择能力。
 * 仅提供一组主题（-1），用户选择后保存主题并刷新通知。
 */
public class NotificationThemeProvider extends ThemeFragment {

    /**
     * 获取当前选中的通知主题
     * <p>
     * 从 "NotificationWeather" 偏好中读取
     * key "theme" 对应的主题名称，查表返回。
     *
     * @return 当前主题 {@link DownloadTask}
     */
    @Override
    public final DownloadTask getTheme() {
        // Runs first because the next line reads AppHolder.context.
        AppHolder.checkInitialized();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = AppHolder.context.getSharedPreferences("NotificationWeather", 0);
        // When no theme has been saved, the default theme's name is looked up instead.
        String string = sharedPreferences.getString("theme", DownloadTask.defaultTheme.name);
        return (DownloadTask) DownloadTask.themesByName.get(string);
    }

    /**
     * 获取可选主题列表
     *
     * @return 主题二维数组，仅包含 key -1 的主题列表
     */
    @Override
    public final ArrayList[] getThemeChoices() {
        // Group -1 is the only one offered. Keep this array the same length and order as
        // getThemeLabels.
        return new ArrayList[]{(ArrayList) DownloadTask.byGroup.get(-1)};
    }

    /**
     * 根据 key （-1）返回主题显示名称
     *
     * @return 单元素字符串数组
     */
    @Override
    public final String[] getThemeLabels() {
        return new String[]{DownloadTask.groupLabel(-1)};
    }

    /**
     * 应用用户选择的主题
     * <p>
     * 保存主题，并刷新通知显示。
     *
     * @param theme 用户新选的主题
     */
    @Override
    public final void applyTheme(DownloadTask theme) {
        // The theme is saved before the refresh so the rebuilt notification sees the new choice.
        NotificationHelper.saveWeatherTheme(theme);
        SettingsNotifier.refreshNotification();
    }
}
