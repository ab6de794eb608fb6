package entity;

public class DailyForecast {
}
