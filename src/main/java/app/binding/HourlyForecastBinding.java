package app.binding;

public class HourlyForecastBinding {
}
