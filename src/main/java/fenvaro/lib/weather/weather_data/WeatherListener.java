package fenvaro.lib.weather.weather_data;

public class WeatherListener {
}
