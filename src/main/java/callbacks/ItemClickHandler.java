package callbacks;

import app.weather.card.WeatherCardHolder;

import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import listener.ReportClickListener;

/**
 * Listener of the report card on the home page (kind 20): a chosen press release opens the Japan
 * info screen on its report page for the card's city.
 */
public final class ItemClickHandler implements ReportClickListener {
    public final Object target;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReportClick(Object item) {
        WeatherCardHolder holder = (WeatherCardHolder) target;
        int position = WeatherDataManager.getWeatherDataList().indexOf(holder.weather);
        JpWeatherInfoActivity.start(holder.itemView.getContext(), Math.max(position, 0), 2);
    }
}
