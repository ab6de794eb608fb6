package app.weather;

public class DailyForecast {
}
