package zc;

public class DailyForecast {
}
