package app.event;

import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import notifier.AppComponents;

/**
 * Tells the screens that a display setting changed: the main screen redraws its city pages on
 * "notifi_main_city_change", and the weather notification is redrawn with the new unit.
 */
public final class SettingsNotifier {
    private SettingsNotifier() {
    }

    public static void notifyUnitChanged(String reason) {
        LiveEventBus.get("notifi_main_city_change").post(reason);
    }

    public static void notifyTemperatureUnitChanged() {
        refreshNotification();
    }

    /** Redraws the ongoing weather notification from the stored settings. */
    public static void refreshNotification() {
        if (BaseApplication.instance != null) {
            AppComponents.exeMainNotificationCallback(BaseApplication.instance);
        }
    }

    public static void notifyDateFormatChanged() {
        LiveEventBus.get("notifi_main_city_change").post("date format change");
    }
}
