package fenvaro.lib.weather.weather_data;

import android.app.Application;

/**
 * The weather data module's hold on the running application, set when the module starts.
 */
public final class WeatherDataModule {
    public static Application application;
}
