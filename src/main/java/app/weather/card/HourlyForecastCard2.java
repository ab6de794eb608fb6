/*
 * Rain probability card that lists today's forecasts in a horizontal list. Each bind creates a new
 * ForecastListAdapter and gives it a day-name format and the app's date format, both set to the
 * city's time zone. It fills the adapter's items with today's forecasts and attaches it with a new
 * horizontal layout manager. bindViews sets the title and hides its container.
 */
package app.weather.card;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RainProbabilityBinding;
import app.support.WeatherUtils;
import weather.adapter.ForecastListAdapter;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HourlyForecastCard2 extends WeatherCardHolder {
    public ForecastListAdapter adapter;

    @Override
    public final View getTopView() {
        return ((RainProbabilityBinding) this.binding).topView;
    }

    @Override
    public final View getBottomView() {
        return ((RainProbabilityBinding) this.binding).bottomView;
    }

    public HourlyForecastCard2(androidx.viewbinding.ViewBinding itemBinding) {
        super(itemBinding);
    }

    @Override
    public final void bindWeather(int tag, WeatherData weather) {
        Context context = this.itemView.getContext();
        // A new adapter is created on every bind, so nothing carries over from the previous bind's
        // adapter.
        adapter = new ForecastListAdapter(context, 0);
        Locale defaultLocale = Locale.getDefault();
        SimpleDateFormat dayFormat = new SimpleDateFormat("E", defaultLocale);
        dayFormat.setTimeZone(weather.cityInfo.timeZone);
        SimpleDateFormat dateFormat = WeatherUtils.getDateFormat();
        dateFormat.setTimeZone(weather.cityInfo.timeZone);

        ForecastListAdapter adapter = this.adapter;
        List todayForecasts = WeatherUtils.getTodayForecasts(weather);

        // The adapter's giftMap field receives the day-name format and its payload field the date
        // format.
        adapter.giftMap = dayFormat;
        adapter.payload = dateFormat;

        ArrayList items = adapter.items;
        // Clearing first makes the items exactly today's forecasts. The change is signalled before
        // the adapter is attached.
        items.clear();
        items.addAll(todayForecasts);
        adapter.notifyDataSetChanged();

        RainProbabilityBinding cardHourlyForecastBinding2 = (RainProbabilityBinding) this.binding;
        RecyclerView list = cardHourlyForecastBinding2.recyclerView;
        this.itemView.getContext();
        // Orientation 0 is horizontal, not reversed.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), 0, false));
        cardHourlyForecastBinding2.recyclerView
                .setAdapter(this.adapter);
    }

    @Override
    public final void bindViews(androidx.viewbinding.ViewBinding itemBinding) {
        RainProbabilityBinding cardHourlyForecastBinding2 = (RainProbabilityBinding) itemBinding;
        // Tag -1 makes bindTitle hide the title container.
        WeatherCardHolder.bindTitle(
                ((RainProbabilityBinding) this.binding).title, R.string.co_rain_probability, -1);
    }
}
