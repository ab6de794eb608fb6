package entity;

public class HourlyWeather {
}
