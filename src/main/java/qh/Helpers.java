package qh;

import com.jeremyliao.liveeventbus.LiveEventBus;

/** Tells the app's screens about changes made elsewhere. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * A new weather data source was chosen: the main screen redraws its city pages (the event
     * SettingsNotifier also posts for changed display settings).
     */
    public static void notifyDataSourceChanged() {
        LiveEventBus.get("notifi_main_city_change").post("data source change");
    }
}
