/*
 * Keeps the BaseApplication given to its constructor in a public final field, as a
 * ForegroundListener.
 */
package app.holder;

import com.fenvaro.weather.base.application.BaseApplication;

import app.foreground.ForegroundListener;

public final class AppHolder implements ForegroundListener {
    public final BaseApplication application;

    public AppHolder(BaseApplication application) {
        this.application = application;
    }
}
