package app.weather.ui;

public class Collector {
}
