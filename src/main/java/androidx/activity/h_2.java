package androidx.activity;

import app.weather.card.CurrentWeatherCard;

import fenvaro.lib.weather.weather_data.WeatherData;

/**
 * Posted by the home page's current-conditions card after a bind that found figures out of date:
 * the card's callback listens to the city's weather (release removes it again), and the missing
 * figures (flags) are fetched.
 */
public final class h_2 implements Runnable {
    public final CurrentWeatherCard card;
    public final WeatherData weather;
    public final int flags;

    public h_2(CurrentWeatherCard card, WeatherData weather, int flags) {
        this.card = card;
        this.weather = weather;
        this.flags = flags;
    }

    @Override
    public final void run() {
        weather.addListener(card.callback);
        weather.requestUpdate(new int[0], flags, false);
    }
}
