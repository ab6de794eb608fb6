package callbacks;

import app.view2.BaseBindingAdapter;
import app.view2.ItemClickCallback;
import app.weather.card.WeatherCardHolder;

import com.fenvaro.jpweatherinfo.japan.report.CpJpWeatherReportCard;
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import listener.ReportClickListener;

/**
 * Taps on the Japan report lists, by kind.
 * Kind 20 (the home page's report card holder as target): a chosen press release opens the Japan
 * info screen on its report page for the card's city.
 * Kind 4 (a report card and its list adapter): a tapped row hands its report to the card's item
 * click listener; with no listener the tap is ignored.
 */
public final class ItemClickHandler implements ReportClickListener, ItemClickCallback {
    public final Object target;
    public final Object adapter;
    public final int kind;

    public ItemClickHandler(Object target, int kind) {
        this.target = target;
        this.adapter = null;
        this.kind = kind;
    }

    public ItemClickHandler(int kind, Object target, Object adapter) {
        this.target = target;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onReportClick(Object item) {
        WeatherCardHolder holder = (WeatherCardHolder) target;
        int position = WeatherDataManager.getWeatherDataList().indexOf(holder.weather);
        JpWeatherInfoActivity.start(holder.itemView.getContext(), Math.max(position, 0), 2);
    }

    @Override
    public void onItemClick(int position) {
        CpJpWeatherReportCard card = (CpJpWeatherReportCard) target;
        ReportClickListener listener = card.itemClickListener;
        if (listener != null) {
            listener.onReportClick(((BaseBindingAdapter) adapter).getItem(position));
        }
    }
}
