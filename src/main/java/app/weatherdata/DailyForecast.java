package app.weatherdata;

public class DailyForecast {
}
