package app.weather.data;

public class HourlyWeather {
}
