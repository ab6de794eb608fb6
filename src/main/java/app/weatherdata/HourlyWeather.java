package app.weatherdata;

public class HourlyWeather {
}
