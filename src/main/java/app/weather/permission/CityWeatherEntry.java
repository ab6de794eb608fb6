/*
 * Carries one city's weather data together with a float value in an event object; the constructor
 * sets both fields once.
 */
package app.weather.permission;

import fenvaro.lib.weather.weather_data.WeatherData;

import app.events.WeatherEventBase;

public final class CityWeatherEntry extends WeatherEventBase {
    public final WeatherData cityWeather;
    public final float value;

    public CityWeatherEntry(float value, WeatherData cityWeather) {
        this.value = value;
        this.cityWeather = cityWeather;
    }
}
