/*
 * Builds and fills rows of a daily forecast list from layout_push_daily_item. createBinding
 * inflates a row and wraps its four child views in a PushDailyItemBinding. bindItem casts each
 * data item to DailyForecast and fills the date, weather icon, description and a max/min
 * temperature text. The dateFormat field supplies both the date text and the time zone for the
 * today check, so it must be set before any row is bound.
 */
package app.push;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.view2.BaseBindingAdapter;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.support.WeatherUtils;

import app.binding.PushDailyItemBinding;

import app.notify2.NotificationHelper;

import app.binding.util.ReflectionUtils;

import model.DailyForecast;

public final class PushDailyAdapter extends BaseBindingAdapter {

    public SimpleDateFormat dateFormat;

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters and the
        // row is not added to it here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_push_daily_item, parent, false);
        // id is reassigned before each lookup, so if one fails it still holds the id of the first
        // missing view, which the exception below names.
        int id = R.id.item_date_tv;
        AppCompatTextView itemDateTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (itemDateTv != null) {
            id = R.id.item_weather_desc_tv;
            MyMarqueeText itemWeatherDescTv = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
            if (itemWeatherDescTv != null) {
                id = R.id.item_weather_icon;
                AppCompatImageView itemWeatherIcon = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (itemWeatherIcon != null) {
                    id = R.id.item_weather_temp_tv;
                    AppCompatTextView itemWeatherTempTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (itemWeatherTempTv != null) {
                        return new PushDailyItemBinding((ConstraintLayout) view, itemDateTv, itemWeatherDescTv, itemWeatherIcon, itemWeatherTempTv);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position, Object data) {
        var binding = (PushDailyItemBinding) viewBinding;
        DailyForecast dbDates = (DailyForecast) data;
        SimpleDateFormat simpleDateFormat = dateFormat;
        // Only the first row may show the today string, and only when its time falls on the
        // current day in the formatter's time zone; every other row shows the formatted date.
        if (position == 0) {
            TimeZone timeZone = simpleDateFormat.getTimeZone();
            if (WeatherUtils.isSameDay(dbDates.time, timeZone)) {
                binding.itemDateTv.setText(R.string.co_today);
            } else {
                binding.itemDateTv.setText(simpleDateFormat.format(dbDates.time));
            }
        } else {
            binding.itemDateTv.setText(simpleDateFormat.format(dbDates.time));
        }
        // Every row except the first uses the day code and text. The first row switches to night
        // values once the current time reaches sunsetMillis, so a list bound after sunset shows
        // nightWeatherCode and nightDesc there.
        boolean isDayTime = position != 0 || dbDates == null || System.currentTimeMillis() < dbDates.sunsetMillis;
        int iconId = isDayTime ? dbDates.dayWeatherCode : dbDates.nightWeatherCode;
        binding.itemWeatherIcon.setImageResource(NotificationHelper.getWeatherIconRes(iconId));
        var desc = isDayTime ? dbDates.dayDesc : dbDates.nightDesc;
        binding.itemWeatherDescTv.setText(desc);
        String max = WeatherUtils.formatTemperature(dbDates.maxTemp);
        String min = WeatherUtils.formatTemperature(dbDates.minTemp);
        // Both values go through formatTemperature and are joined as max, slash, min.
        String temps = max + "/" + min;
        binding.itemWeatherTempTv.setText(temps);
    }

    public PushDailyAdapter(int type) {
        super(type);
    }
}
