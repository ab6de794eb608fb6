package app.widget;

import android.util.SparseBooleanArray;

import com.fenvaro.weather.base.application.BaseApplication;

import app.binding.util.DBUtil;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * Keeps the app widgets in step with the weather data: whether each city's last update worked,
 * and the data manager listener that redraws the widgets after an update.
 */
public final class WidgetUpdater {
    private static final SparseBooleanArray updated = new SparseBooleanArray();

    public static final WeatherDataManager.Listener listener = (data, flags, success) -> {
        if (data != null) {
            setUpdated(data.cityInfo.id, success);
        }
        if (success && BaseApplication.instance != null) {
            DBUtil.reload(BaseApplication.instance);
        }
    };

    private WidgetUpdater() {
    }

    public static synchronized void setUpdated(int cityId, boolean success) {
        updated.put(cityId, success);
    }

    public static synchronized boolean isUpdated(int cityId) {
        return updated.get(cityId, false);
    }
}
