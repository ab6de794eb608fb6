package ui.settings;

import app.config.WeatherConfigBuilder;

public abstract class SettingsHolder {
    /**
     * Built once at class load. Its delegate is the kind-0 provider, which returns fixed values.
     */
    public static final WeatherConfigBuilder settingsConfig;

    static {
        settingsConfig = new WeatherConfigBuilder(new SettingsProvider(0));
    }
}
