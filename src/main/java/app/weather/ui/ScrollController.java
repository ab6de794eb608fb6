package app.weather.ui;

public class ScrollController {
}
