package fenvaro.lib.weather.weather_data;

import java.util.concurrent.Future;

/**
 * A city being added by WeatherDataManager.addCity. cancel() keeps its result from the listener,
 * and keeps the city from being saved if its turn has not come yet.
 */
public final class CityAddTask {
    volatile boolean cancelled;
    Future<?> future;

    public void cancel() {
        cancelled = true;
        Future<?> running = future;
        if (running != null) {
            running.cancel(false);
        }
    }
}
