package app.weather;

public class HourlyWeather {
}
