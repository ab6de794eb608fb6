package app.events;

public class WeatherEventBase {
}
