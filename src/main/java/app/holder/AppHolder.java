package app.holder;

import com.fenvaro.weather.base.application.BaseApplication;

/**
 * Holds the application instance; the reference cannot change after construction.
 */
public final class AppHolder {
    public final BaseApplication application;

    public AppHolder(BaseApplication application) {
        this.application = application;
    }
}
