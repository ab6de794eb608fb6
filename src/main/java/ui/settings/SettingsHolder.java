package ui.settings;

import app.settings.DispatchAdapter;

public abstract class SettingsHolder {
    /**
     * Built once at class load. Its target is the kind-0 provider, which returns fixed values.
     */
    public static final DispatchAdapter settingsConfig;

    static {
        DispatchAdapter dispatchAdapter = new DispatchAdapter(2);
        dispatchAdapter.target = new SettingsProvider(0);
        settingsConfig = dispatchAdapter;
    }
}
