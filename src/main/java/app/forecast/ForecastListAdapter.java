/*
 * Binds forecast rows for a RecyclerView in one of two modes fixed at construction: the
 * WeatherData constructor sets up daily rows and the no-argument constructor sets up hourly rows.
 * createBinding inflates the layout for the mode, and bindItem or bindHourly fills it from a
 * DailyForecast or HourlyWeather item, formatting times with weekFormat and dateFormat. Each row's
 * curve view receives the shared point lists from curveConfig along with its own position. Its
 * alpha comes from scrollProgress, a public field that the offset listener in this package writes
 * on the activity's adapter. onBindViewHolder lets hourly rows rebind in place when a payload is
 * supplied.
 */
package app.forecast;

import app.ui.list.CityViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ForecastItemBinding;
import app.binding.HourlyItemBinding;
import model.CityInfo2;
import model.DailyForecast;
import model.HourlyWeather;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;
import app.view2.BaseBindingAdapter;
import app.view2.BindingViewHolder;
import app.weather.chart.ChartDataBuilder;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ForecastListAdapter extends BaseBindingAdapter {
    /**
     * Both bind paths dereference this, so it must be non-null before any row binds. The
     * no-argument constructor leaves it, weekFormat and dateFormat null, so hourly callers must
     * assign all three first.
     */
    public ChartDataBuilder curveConfig;
    public SimpleDateFormat dateFormat;
    /**
     * Rows get alpha 1 minus this value, floored at 0 but not capped above; for example 0.25 gives
     * 0.75 and 1.2 gives 0.
     */
    public float scrollProgress;
    // 0: daily header rows, 1: hourly rows
    public final int type;
    public SimpleDateFormat weekFormat;

    public ForecastListAdapter() {
        super(2);
        type = 1;
    }

    public ForecastListAdapter(WeatherData data, ChartDataBuilder curveConfig) {
        super(2);
        type = 0;
        // Pattern E gives the abbreviated weekday name in the device locale.
        weekFormat = new SimpleDateFormat("E", Locale.getDefault());
        dateFormat = WeatherUtils.getDateFormat();
        WeatherUtils.dpToPx(80.0f);
        CityInfo2 cityInfo = data.cityInfo;
        // Without city info, both formats keep whatever zone they were created with, so weekdays
        // and dates follow that zone rather than the city's.
        if (cityInfo != null) {
            weekFormat.setTimeZone(cityInfo.timeZone);
            dateFormat.setTimeZone(data.cityInfo.timeZone);
        }
        this.curveConfig = curveConfig;
    }

    @Override // app.view2.BaseBindingAdapter
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        // Any type other than 0 falls through to the hourly layout.
        switch (type) {
            case 0:
                return ForecastItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_weather_daily_header_list, parent, false));
            default:
                return HourlyItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_weather_hourly_item, parent, false));
        }
    }

    @Override // app.view2.BaseBindingAdapter
    public final void bindItem(ViewBinding viewBinding, int position, Object obj) {
        switch (type) {
            case 0: {
                DailyForecast dailyWeather = (DailyForecast) obj;
                ForecastItemBinding binding = (ForecastItemBinding) viewBinding;
                SimpleDateFormat simpleDateFormat = this.weekFormat;
                // Only the first row can read as today, and only when its time falls on the
                // current day in the weekday format's zone. All later rows always show the weekday
                // name.
                if (position == 0) {
                    if (WeatherUtils.isSameDay(dailyWeather.time, simpleDateFormat.getTimeZone())) {
                        binding.weekText.setText(R.string.co_today);
                    } else {
                        binding.weekText.setText(simpleDateFormat.format(Long.valueOf(dailyWeather.time)));
                    }
                } else {
                    binding.weekText.setText(simpleDateFormat.format(Long.valueOf(dailyWeather.time)));
                }
                binding.dateText.setText(this.dateFormat.format(Long.valueOf(dailyWeather.time)));
                // INVISIBLE rather than GONE keeps the view's space, so rows stay aligned whether
                // or not a probability shows. The int cast truncates, so 37.8 becomes 37%.
                if (WeatherUtils.isSnowyCondition(dailyWeather.dayWeatherCode, dailyWeather.dayPrecipProbability)) {
                    binding.snowRainDayView.setVisibility(View.VISIBLE);
                    binding.dayRainSnowProb.setText(((int) dailyWeather.dayPrecipProbability) + "%");
                } else {
                    binding.snowRainDayView.setVisibility(View.INVISIBLE);
                }
                String dayIconName = NotificationHelper.getWeatherIconName(dailyWeather.dayWeatherCode);
                // The tag stores the icon name on the recycled view, so applyIcon is skipped when
                // it is unchanged. The check compares references, not string contents.
                if (binding.dayIcon.getTag() != dayIconName) {
                    binding.dayIcon.setTag(dayIconName);
                    binding.dayIcon.applyIcon(dailyWeather, true);
                }
                if (WeatherUtils.isSnowyCondition(dailyWeather.nightWeatherCode, dailyWeather.nightPrecipProbability)) {
                    binding.snowRainNightView.setVisibility(View.VISIBLE);
                    binding.nightRainSnowProb.setText(((int) dailyWeather.nightPrecipProbability) + "%");
                } else {
                    binding.snowRainNightView.setVisibility(View.INVISIBLE);
                }
                String nightIconName = NotificationHelper.getWeatherIconName(dailyWeather.nightWeatherCode);
                if (binding.nightIcon.getTag() != nightIconName) {
                    binding.nightIcon.setTag(nightIconName);
                    binding.nightIcon.applyIcon(dailyWeather, false);
                }
                // Each curve view gets the same full point and label lists plus its row position,
                // read from curveConfig at bind time.
                binding.tempCurve.position = position;
                binding.tempCurve.pointInfos = this.curveConfig.points;
                binding.tempCurve.lowerPoints = this.curveConfig.labels;
                binding.tempCurve.upperPoints = this.curveConfig.valuePoints;
                binding.tempCurve.lines = this.curveConfig.valueLabels;
                binding.tempCurve.postInvalidate();
                binding.tempCurve.setCurveSteps(8);
                // This is the same fade the offset listener applies to visible rows, so a row
                // bound mid-scroll matches its neighbours. Only the curve and the two night views
                // fade.
                float a = 1.0f - this.scrollProgress;
                if (a < 0.0f) {
                    a = 0.0f;
                }
                binding.tempCurve.setAlpha(a);
                binding.nightIcon.setAlpha(a);
                binding.nightRainSnowProb.setAlpha(a);
                return;
            }
            default:
                bindHourly((HourlyItemBinding) viewBinding, position, (HourlyWeather) obj);
                return;
        }
    }

    public void bindHourly(HourlyItemBinding binding, int position, HourlyWeather hourlyWeather) {
        Date date = new Date(hourlyWeather.time);
        // Hour labels use weekFormat, which is also the zone used for the today check below.
        DateFormat timeFormat = this.weekFormat;
        binding.time.setText(timeFormat.format(date));
        long time = hourlyWeather.time;
        String timeText = timeFormat.format(new Date(time));
        MyMarqueeText dateView = binding.date;
        // Rows on the current day get the today text but keep it hidden. All other rows always get
        // fresh date text, so a recycled view is never left holding an older row's date.
        if (WeatherUtils.isSameDay(time, timeFormat.getTimeZone())) {
            dateView.setText(context.getString(R.string.co_today));
            dateView.setVisibility(View.INVISIBLE);
        } else {
            // The date label is only shown on the row where a new day begins
            if (WeatherUtils.isMidnightHour(timeText, timeFormat.getTimeZone(), time)) {
                dateView.setText(this.dateFormat.format(new Date(time)));
                dateView.setVisibility(View.VISIBLE);
            } else {
                dateView.setText(this.dateFormat.format(new Date(time)));
                dateView.setVisibility(View.INVISIBLE);
            }
        }
        // Visibility is set in both branches because the view may be recycled from a row in the
        // other state.
        if (WeatherUtils.isSnowyCondition(hourlyWeather.weatherCode, hourlyWeather.precipProbability)) {
            binding.prob.setVisibility(View.VISIBLE);
            binding.prob.setText(((int) hourlyWeather.precipProbability) + "%");
        } else {
            binding.prob.setVisibility(View.INVISIBLE);
        }
        binding.icon.setIcon(hourlyWeather);
        binding.curve.position = position;
        binding.curve.pointInfos = this.curveConfig.points;
        binding.curve.lowerPoints = this.curveConfig.labels;
        binding.curve.upperPoints = this.curveConfig.valuePoints;
        binding.curve.lines = this.curveConfig.valueLabels;
        binding.curve.postInvalidate();
        binding.curve.setCurveSteps(8);
        // Hourly rows fade only the curve, using the same 1 minus progress floored at 0.
        float a = 1.0f - this.scrollProgress;
        binding.curve.setAlpha(a < 0.0f ? 0.0f : a);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (type) {
            case 1: {
                CityViewHolder bindingHolder = (CityViewHolder) holder;
                // Any non-empty payload, whatever its contents, rebinds the hourly row through
                // bindHourly, and the holder must be a CityViewHolder or the cast fails. Null or
                // empty payloads, and all daily rows, fall back to the base adapter.
                if (payloads != null && payloads.size() > 0) {
                    bindHourly((HourlyItemBinding) bindingHolder.binding, position, (HourlyWeather) getItem(position));
                } else {
                    super.onBindViewHolder(bindingHolder, position, payloads);
                }
                return;
            }
            default:
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }
}
