/*
 * Each switch change writes the chosen value to storage first and only then notifies listeners, so
 * anything they read back is already the new value; which setting is written depends only on the
 * kind fixed at construction.
 */
package settings;

import com.fenvaro.common.component.widgets.CustomTwoSelectSwitchButton;
import com.fenvaro.weather.base.application.BaseApplication;

import app.event.SettingsNotifier;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;
import notifier.AppComponents;

/**
 * The first-run quick settings' switches, told apart by kind: 1 the weather bar notification
 * (Off/On), 2 the temperature unit (F/C), 3 the wind unit (Km/Mi), 4 the time format (12/24).
 */
public final class ObjectPool implements CustomTwoSelectSwitchButton.OnSelectChangeListener {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSelectChange(boolean secondSelected) {
        BaseApplication application = BaseApplication.instance;
        switch (kind) {
            case 1:
                // commit writes synchronously, so the main notification callback below reads the
                // new flag rather than the old one.
                NotificationHelper.getWeatherPreferences().edit()
                        .putBoolean("key_enable_notification_main_bar", secondSelected).commit();
                // Only the callback needs the application; the preference is written even when it
                // is null.
                if (application != null) {
                    AppComponents.exeMainNotificationCallback(application);
                }
                return;
            case 2:
                // Unit 0 is Celsius and 1 Fahrenheit.
                WeatherUtils.putCachedInt(application, secondSelected ? 0 : 1, "setting_temperature_unit");
                // The temperature listeners are told first, then the general unit listeners.
                SettingsNotifier.notifyTemperatureUnitChanged();
                SettingsNotifier.notifyUnitChanged("temp unit change");
                return;
            case 3:
                // Unit 0 is km/h and 1 miles/h.
                WeatherUtils.putCachedInt(application, secondSelected ? 1 : 0, "setting_wind_unit");
                SettingsNotifier.notifyUnitChanged("wind speed change");
                return;
            // Any kind other than 1 to 3, not just 4, writes the time format; the second choice,
            // 24, stores true.
            case 4:
            default:
                WeatherUtils.putCachedBoolean(application, "SETTING_TIME_FORMAT_24", secondSelected);
                SettingsNotifier.notifyUnitChanged("time format change");
        }
    }
}
