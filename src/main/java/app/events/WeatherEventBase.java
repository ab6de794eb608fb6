package app.events;

/**
 * What the weather condition cards are handed besides their forecast (e.g. CityWeatherEntry, the
 * city the cards are shown for). A card that gets one draws its icons for the data source screen;
 * one that gets null keeps its own colors.
 */
public abstract class WeatherEventBase {
}
