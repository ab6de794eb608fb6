/*
 * Broadcast receiver whose behaviour is chosen by mode. In mode 0 the owner must be an
 * AppWidgetThemeFragment. On an ACTION_WIDGET_CREATED broadcast carrying a theme name and a widget
 * ID, it looks the theme up, applies it to that widget, queues a refresh of the widget's views and
 * shows a success Snackbar. Any other mode casts the owner to b0_2 and calls w().
 */
package app.widget.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.b0_2;

import com.google.android.material.snackbar.Snackbar;

import remote.AppHolder;
import remote.DownloadTask;
import com.fenvaro.weather.R;

import widgets.RefreshRemoteViewsTask;
import widgets.WidgetInfo;

/**
 * 广播接收器：模式0在小组件创建后为其应用所选主题，其他模式通知所属对象。
 */
public final class WidgetThemeReceiver extends BroadcastReceiver {

    /**
     * Typed as Object because each mode casts it to a different class; an owner of the wrong type
     * throws ClassCastException in onReceive.
     */
    public final Object owner;
    public final int mode;

    public WidgetThemeReceiver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                String themeName;
                if (AppWidgetThemeFragment.ACTION_WIDGET_CREATED.equals(intent.getAction())) {
                    themeName = intent.getStringExtra(AppWidgetThemeFragment.EXTRA_THEME_NAME);
                    // -1 marks a missing widget ID; a broadcast lacking either the ID or a theme
                    // name is ignored.
                    int appWidgetId = intent.getIntExtra(AppWidgetThemeFragment.EXTRA_APP_WIDGET_ID, -1);
                    if (!TextUtils.isEmpty(themeName) && appWidgetId != -1) {
                        final DownloadTask theme;
                        // A theme name not found in themesByName is ignored without any message.
                        if ((theme = (DownloadTask) DownloadTask.themesByName.get(themeName)) != null) {
                            WidgetInfo.applyTheme(appWidgetId, theme);
                            // The refresh runs only if the ID maps back to a known widget, though
                            // the theme has already been applied either way.
                            WidgetInfo widget = WidgetInfo.fromAppWidgetId(appWidgetId);
                            if (widget != null) {
                                AppHolder.execute(
                                        new RefreshRemoteViewsTask(widget, appWidgetId, true));
                            }
                            // If the fragment's view is gone, the theme is still applied but no
                            // message is shown.
                            final View holderView = ((AppWidgetThemeFragment) owner).getView();
                            if (holderView != null) {
                                Snackbar.make(
                                        holderView,
                                        R.string.co_apply_success,
                                        Snackbar.LENGTH_LONG
                                ).show();
                            }
                        }
                    }
                }
                break;
            default:
                ((b0_2) owner).w();
                break;
        }
    }
}
