package app.config;

/**
 * The app's unit and format settings as the weather views read them: delegate answers each
 * setting (a com.bumptech.glide.e, the SettingsProvider). The application puts in the provider
 * that reads the stored settings.
 */
public class WeatherConfigBuilder {
    public Object delegate;

    public WeatherConfigBuilder(Object delegate) {
        this.delegate = delegate;
    }

    /** The settings provider (delegate), as the main screen's shortcuts read it. */
    public Object getSource() {
        return delegate;
    }
}
