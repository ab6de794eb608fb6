/*
 * Value holder for an int request id fixed at construction.
 */
package app.weather.cache;

import fenvaro.lib.weather.weather_data.WeatherData;

public final class ForecastRequest {
    /**
     * WeatherCaches builds its default request with id 0.
     */
    public final int requestId;

    public ForecastRequest(int i10) {
        this.requestId = i10;
    }

    private final void onWeatherLoaded(int i10, WeatherData weatherData, boolean z10) {
    }
}
