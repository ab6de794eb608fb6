/*
 * Shows up to seven days of daily forecast in a vertical list, under a title that names the
 * forecast range. bindWeather sets that title from the data source's range and passes today's
 * forecasts and the current hourly item to bindDailyForecast. That method builds a key from the
 * current temperature, unit setting, date format and first day's time. It rebuilds the adapter
 * only when the key differs from lastKey, and it sizes the temperature column and passes in the
 * week's extremes. Tapping the title opens the every-day screen through NavigationClickHandler
 * kind 1.
 */
package app.weather.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DailyBinding;
import app.support.WeatherUtils;
import strings.StringUtils;
import weather.adapter.DailyForecastAdapter;
import app.weather.ui2.BitmapLoader;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import model.DailyForecast;
import model.HourlyWeather;

public final class DailyForecastCard extends WeatherCardHolder {
    public DailyForecastAdapter adapter;
    /**
     * Key of the data last handed to an adapter. It is null until the first bind, and the built
     * key is never null, so the first bind always builds an adapter.
     */
    public String lastKey;

    @Override
    public final View getTopView() {
        return ((DailyBinding) this.binding).topView;
    }

    @Override
    public final View getBottomView() {
        return ((DailyBinding) this.binding).bottomView;
    }

    @Override
    public final void bindWeather(int position, WeatherData weather) {
        if (weather != null) {
            TextView cityName = (MyMarqueeText) ((DailyBinding) this.binding).title.title;
            int days = weather.dataSource.forecastRange;
            String suffix = BaseApplication.getStringById(R.string.co_10_days)
                    .replace("DAYS", "Days");
            // Range 1 keeps "10", range 2 replaces it with "14", and any other value with "16",
            // after "DAYS" is recased to "Days". For example, a title reading "10 DAYS" with range
            // 2 becomes "14 Days".
            if (days != 1) {
                if (days == 2) {
                    suffix = suffix.replace("10", "14");
                } else {
                    suffix = suffix.replace("10", "16");
                }
            }
            cityName.setText(suffix);
            bindDailyForecast(
                    weather,
                    WeatherUtils.getTodayForecasts(weather),
                    WeatherUtils.getCurrentItem(weather)
            );
        }
    }

    @Override
    public final void bindViews(androidx.viewbinding.ViewBinding itemBinding) {
        WeatherCardHolder.bindTitle(
                ((DailyBinding) itemBinding).title, com.fenvaro.weather.R.string.Accu_Daily, 0);

        DailyBinding dailyBinding = (DailyBinding) this.binding;
        RecyclerView list = dailyBinding.recyclerView;
        this.itemView.getContext();
        // Orientation 1 is vertical, not reversed.
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), 1, false));

        ((LinearLayout) dailyBinding.title.titleContainer)
                .setOnClickListener(new NavigationClickHandler(this, 1));
    }

    public final void bindDailyForecast(
            WeatherData weather,
            List<DailyForecast> dailyForecastList,
            HourlyWeather currentItem) {
        String key;
        List<DailyForecast> subList;
        // Only the first seven days are shown, and subList is a view over the original list.
        if (dailyForecastList.size() > 7) {
            subList = dailyForecastList.subList(0, 7);
        } else {
            subList = dailyForecastList;
        }
        // The key joins the current temperature (or nothing), the Celsius flag, the saved date
        // format and the first day's time, so a change in any of them forces a rebuild. For
        // example, 21.5, true and the default format give "21.5trueyyyy/MM/dd" followed by the
        // first day's time.
        key = currentItem != null ? "" + currentItem.temperature : "";

        key += app.binding.util.WeatherUtils.isCelsius();
        String cacheFormat = WeatherUtils.getCachedString(
               app.binding.util.WeatherUtils.application
               , "setting_date_format", "yyyy/MM/dd"
        );
        key = (key + cacheFormat);

        if (subList != null && subList.size() > 0) {
            key += subList.get(0).time;
        }
        // Rebuild the adapter only when the displayed data changed
        if (key == null || !key.equals(this.lastKey)) {
            this.lastKey = key;
            int maxCharLength = 1;
            // The extremes start at -1000 and 1000, so an empty list hands those values to the
            // adapter. The loop also records the length of the longest formatted high or low.
            double max = -1000;
            double low = 1000;
            double hi;
            DailyForecast data1;
            for (DailyForecast data : subList) {
                data1 = data;
                hi = data1.maxTemp;
                if (hi > max) {
                    max = hi;
                }
                if (data1.minTemp < low) {
                    low = data1.minTemp;
                }

                String formatterTemperature = WeatherUtils.formatTemperature(hi);
                if (
                        formatterTemperature != null
                                && formatterTemperature.length() > maxCharLength) {
                    maxCharLength = formatterTemperature.length();
                }
                String formatterTemperature2 =
                        WeatherUtils.formatTemperature(data1.minTemp);
                if (
                        formatterTemperature2 != null
                                && formatterTemperature2.length() > maxCharLength) {
                    maxCharLength = formatterTemperature2.length();
                }
            }
            // The column is at least two characters wide, so single-character temperatures still
            // get room for two digits.
            if (maxCharLength <= 1) {
                maxCharLength = 2;
            }
            String str1 = "";
            for (int i2 = 0;  i2 < maxCharLength ;  i2++) {
                str1 = StringUtils.concat(str1, "8");
            }
            // Measure a string of wide digits to size the temperature column
            Context context = this.itemView.getContext();
            TextView textView = new TextView(context);
            textView.setTextSize(18.0f);
            textView.setText(str1);
            textView.measure(0, 0);
            float width = textView.getMeasuredWidth();
            // The column width is the measured width of maxCharLength eights at 18sp, plus 4dp.
            // For example, a longest string of 4 characters measures "8888".
            int itemWith = (int) (WeatherUtils.dpToPx(4.0f) + width);
            TimeZone timeZone = weather.cityInfo.timeZone;

            adapter = new DailyForecastAdapter(2);
            SimpleDateFormat dateFormat = adapter.dateFormat = WeatherUtils.getDateFormat();
            Locale locale = Locale.getDefault();
            SimpleDateFormat dayNameFormat = adapter.dayNameFormat = new SimpleDateFormat("E", locale);
            adapter.highlightTemperature = Float.MAX_VALUE;
            adapter.timeZone = timeZone;
            // Both formats use the city's time zone, so dates and day names follow the city's
            // local calendar rather than the device's.
            dateFormat.setTimeZone(timeZone);
            dayNameFormat.setTimeZone(timeZone);
            // Stable ids are requested before the adapter is attached.
            adapter.setHasStableIds(true);
            adapter.itemWidth = itemWith;
            adapter.maxTemperature = (float) max;
            adapter.minTemperature = (float) low;
            adapter.highlightTemperature
                    = currentItem != null ? (float) currentItem.temperature : Float.MAX_VALUE;
            adapter.items = subList;
            ((DailyBinding) this.binding).recyclerView
                    .setAdapter(adapter);
            // The click listener is built with argument 6 from this card and the weather. It is
            // assigned after setAdapter.
            adapter.clickListener = new BitmapLoader(6, this, weather);
        }
    }

    public DailyForecastCard(androidx.viewbinding.ViewBinding itemBinding) {
        super(itemBinding);
    }
}
