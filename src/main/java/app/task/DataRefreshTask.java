/*
 * Callable that refreshes all weather data through WeatherDataManager and then returns true.
 */
package app.task;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.concurrent.Callable;

public final class DataRefreshTask implements Callable {
    @Override
    public final Object call() {
        WeatherDataManager.refreshAll();
        return true;
    }
}
