package data;

public class HourlyWeather {
}
