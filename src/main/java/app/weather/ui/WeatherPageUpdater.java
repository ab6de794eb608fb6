package app.weather.ui;

public class WeatherPageUpdater {
}
