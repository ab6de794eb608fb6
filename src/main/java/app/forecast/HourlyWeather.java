package app.forecast;

public class HourlyWeather {
}
