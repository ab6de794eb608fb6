package handlers;

import app.ui.list.IndexCallback;
import app.weather.card.WeatherCardHolder;

import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import volcanolist.VolcanoItemClickListener;

/**
 * Item taps on home cards, by kind: 16 an hour of the hourly card opens the hourly screen, 17 an
 * entry of the volcano and earthquake card opens that Japan info page. Both open for the card's
 * city.
 */
public final class CardActionHandler implements IndexCallback, VolcanoItemClickListener {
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

    @Override
    public void onVolcanoClick(Object item) {
        WeatherCardHolder holder = (WeatherCardHolder) target;
        JpWeatherInfoActivity.start(holder.itemView.getContext(), cityPosition(), 1);
    }
}
