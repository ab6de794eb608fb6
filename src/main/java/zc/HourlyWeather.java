package zc;

public class HourlyWeather {
}
