package handlers;

import app.ui.list.IndexCallback;
import app.weather.card.WeatherCardHolder;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * Item taps on home cards, by kind: 16 an hour of the hourly card opens the hourly screen for the
 * card's city. (The volcano and earthquake card's entries go through app.core.ProxyHandler.)
 */
public final class CardActionHandler implements IndexCallback {
    public final Object target;
    public final int kind;

    public CardActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private int cityPosition() {
        WeatherCardHolder holder = (WeatherCardHolder) target;
        return Math.max(WeatherDataManager.getWeatherDataList().indexOf(holder.weather), 0);
    }

    @Override
    public void onIndexChanged(int index) {
        WeatherCardHolder holder = (WeatherCardHolder) target;
        EveryHourActivity.start(holder.itemView.getContext(), cityPosition(), null);
    }
}
