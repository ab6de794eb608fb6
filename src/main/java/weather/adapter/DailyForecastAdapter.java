/*
 * Builds and fills the rows of a daily forecast list. createBinding inflates the row layout, looks
 * up each required child view and throws if one is missing; bindItem writes one DailyForecast's
 * day name, date, icon, minimum and maximum temperatures and a temperature range bar. The
 * formatters, time zone, temperature bounds, highlight value and item width are public fields that
 * bindItem reads directly, so the caller must set them before rows are bound.
 */
package weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.view2.BaseBindingAdapter;
import binding.EveryDayBinding;
import model.DailyForecast;
import app.support.WeatherUtils;
import app.binding.util.ReflectionUtils;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.HorizonTempLevelView;
import com.fenvaro.weather8.widget.JsonImageView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class DailyForecastAdapter extends BaseBindingAdapter {
    
    
    /**
     * Formats the forecast time into the date text of every row.
     */
    public SimpleDateFormat dateFormat;
    
    /**
     * Formats the forecast time into the day name, used whenever the today label is not shown.
     */
    public SimpleDateFormat dayNameFormat;
    
    public TimeZone timeZone;
    
    /**
     * Lower bound passed to every row's range bar, together with maxTemperature, so all bars share
     * one scale.
     */
    public float minTemperature;
    
    public float maxTemperature;
    
    /**
     * Float.MAX_VALUE means no highlight; any other value is drawn only on the first row.
     */
    public float highlightTemperature;
    
    /**
     * When positive, becomes the width of both temperature texts; zero or less leaves their layout
     * widths alone.
     */
    public int itemWidth;
    
    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_list_every_day, parent, false);
        // id is updated before each lookup, so on failure it still holds the first view that was
        // not found and the error can name it.
        int id = R.id.div_temp_indicator;
        HorizonTempLevelView divTempIndicator = (HorizonTempLevelView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (divTempIndicator != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.iv_weather_icon;
            JsonImageView ivWeatherIcon = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (ivWeatherIcon != null) {
                id = R.id.tv_date;
                TextView tvDate = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (tvDate != null) {
                    id = R.id.tv_max_temp;
                    TextView tvMaxTemp = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (tvMaxTemp != null) {
                        id = R.id.tv_min_temp;
                        TextView tvMinTemp = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (tvMinTemp != null) {
                            id = R.id.tv_week;
                            MyMarqueeText tvDay = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (tvDay != null) {
                                id = R.id.view_line;
                                View viewLine = ReflectionUtils.findViewByIdRecursive(id, view);
                                if (viewLine != null) {
                                    id = R.id.view_space;
                                    Space viewSpace = (Space) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (viewSpace != null) {
                                        return new EveryDayBinding(root, divTempIndicator, ivWeatherIcon, tvDate, tvMaxTemp, tvMinTemp, tvDay, viewLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failed id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position, Object item) {
        EveryDayBinding b = (EveryDayBinding) viewBinding;
        DailyForecast weather = (DailyForecast) item;
        int width = itemWidth;
        if (width > 0) {
            b.maxTemp.setWidth(width);
            b.minTemp.setWidth(itemWidth);
        }

        // Only the first row, and only when its time falls on the current day in timeZone, can
        // read as today.
        if (position == 0 && WeatherUtils.isSameDay(weather.time, timeZone)) {
            // the "today" label is only used when it fits the cell
            String today = context.getString(R.string.co_today);
            // A translation of seven or more characters falls back to the formatted day name, the
            // same as any other row.
            if (today != null && today.length() <= 6) {
                b.week.setText(R.string.co_today);
            } else {
                b.week.setText(dayNameFormat.format(weather.time));
            }
        } else {
            b.week.setText(dayNameFormat.format(weather.time));
        }

        String dateString = dateFormat.format(weather.time);
        b.date.setText(dateString);
        b.weatherIcon.setIcon(weather);

        String temperature = WeatherUtils.formatTemperature(weather.minTemp);
        b.minTemp.setText(temperature);

        String temperature2 = WeatherUtils.formatTemperature(weather.maxTemp);
        b.maxTemp.setText(temperature2);

        // The highlight goes to row 0 only; other rows pass Float.MAX_VALUE, so a recycled view
        // never keeps a highlight from an earlier bind.
        if (position == 0 && highlightTemperature != Float.MAX_VALUE) {
            b.tempIndicator.setTempRange(maxTemperature, minTemperature, (float) weather.minTemp, (float) weather.maxTemp, highlightTemperature);
        } else {
            b.tempIndicator.setTempRange(maxTemperature, minTemperature, (float) weather.minTemp, (float) weather.maxTemp, Float.MAX_VALUE);
        }
        // The divider is hidden on the last row; INVISIBLE rather than GONE keeps its space, so
        // the last row stays the same height.
        int lastItemIdx = getItemCount() - 1;
        if (position == lastItemIdx) {
            b.line.setVisibility(View.INVISIBLE);
        } else {
            b.line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * type is passed on to BaseBindingAdapter unchanged.
     */
    public DailyForecastAdapter(int type) {
        super(type);
    }
}
