package app.config;

public class WeatherConfigBuilder {
}
