package city;

import app.config.WeatherConfigBuilder;
import ui.settings.SettingsHolder;

/**
 * Where the main screen reads the location and notification city ids: the app's settings, whose
 * source is the SettingsProvider (the same holder as SettingsHolder.settingsConfig).
 */
public final class CityRepository {
    public static final WeatherConfigBuilder store = SettingsHolder.settingsConfig;

    private CityRepository() {
    }
}
