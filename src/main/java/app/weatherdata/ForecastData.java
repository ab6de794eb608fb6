package app.weatherdata;

public class ForecastData {
}
