package data;

public class DailyForecast {
}
