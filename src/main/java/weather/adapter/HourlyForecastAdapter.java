/*
 * Builds and fills the rows of an hourly forecast list from TyphoonTracker items, each wrapping a
 * HourlyWeather in its typhoon field. createBinding inflates the row and checks its four required
 * views. bindItem makes a row a sunrise row when inFirstWindow is set, a sunset row when
 * inSecondWindow is set, and otherwise a temperature row with an icon from phase and an optional
 * precipitation percentage. hourFormat and timeFormat must be set before rows are bound.
 */
package weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.view2.BaseBindingAdapter;
import binding.EveryHourBinding;
import model.HourlyWeather;
import app.support.WeatherUtils;
import app.typhoon.TyphoonTracker;
import app.binding.util.ReflectionUtils;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.JsonImageView;

import java.text.SimpleDateFormat;

public final class HourlyForecastAdapter extends BaseBindingAdapter {

    

    /**
     * Formats lastTime on ordinary hour rows.
     */
    public SimpleDateFormat hourFormat;

    /**
     * Formats lastTime on sunrise and sunset rows.
     */
    public SimpleDateFormat timeFormat;

    @Override
    public final ViewBinding createBinding(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_list_every_hour, parent, false);
        // id follows each lookup, so a failure reports the first missing view.
        int id = R.id.iv_temp;
        JsonImageView ivTemp = (JsonImageView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (ivTemp != null) {
            id = R.id.tv_rain_precipitation;
            AppCompatTextView tvRainPrecipitation = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (tvRainPrecipitation != null) {
                id = R.id.tv_temperature;
                AppCompatTextView tvTemperature = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (tvTemperature != null) {
                    id = R.id.tv_time;
                    MyMarqueeText tvTime = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (tvTime != null) {
                        // The inflated root must be a LinearLayout for this cast to succeed.
                        return new EveryHourBinding((LinearLayout) view, ivTemp, tvRainPrecipitation, tvTemperature, tvTime);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public final void bindItem(ViewBinding viewBinding, int position, Object item) {
        EveryHourBinding b = (EveryHourBinding) viewBinding;
        TyphoonTracker d = (TyphoonTracker) item;
        // weather is read only by ordinary rows; sunrise and sunset rows use just the tracker's
        // flags and lastTime.
        HourlyWeather weather = d.typhoon;

        // If both flags are set, the sunrise branch wins.
        if (d.inFirstWindow) {
            // stop a running json animation before showing a static icon
            JsonImageView icon = b.icon;
            // A non-null assetsName means a JSON animation is loaded; it is stopped and cleared so
            // the static drawable is not replaced by a running animation when the view is reused.
            if (icon.assetsName != null) {
                icon.cancelAnimation();
                icon.assetsName = null;
                icon.clearAnimation();
            }
            b.icon.setImageResource(R.drawable.ic_weather_15_sunrise);
            b.temperature.setText(R.string.lc_sunrise);
        } else if (d.inSecondWindow) {
            JsonImageView icon = b.icon;
            if (icon.assetsName != null) {
                icon.cancelAnimation();
                icon.assetsName = null;
                icon.clearAnimation();
            }
            b.icon.setImageResource(R.drawable.ic_weather_16_sunset);
            b.temperature.setText(R.string.lc_sunset);
        } else {
            String temp = WeatherUtils.formatTemperature(weather.temperature);
            b.temperature.setText(temp);
            // Ordinary rows take their icon from the tracker's phase rather than from the hourly
            // data.
            b.icon.setIcon(d.phase);
        }

        // Sunrise and sunset rows always hide the precipitation text.
        if (d.inFirstWindow || d.inSecondWindow) {
            String formattedTime = timeFormat.format(d.lastTime);
            b.time.setText(formattedTime);
            b.precipitation.setVisibility(View.GONE);
        } else {

            // Precipitation shows only when isSnowyCondition accepts the phase and probability;
            // the value is truncated, so 42.7 becomes "42%".
            if (WeatherUtils.isSnowyCondition(d.phase, weather.precipProbability)) {
                b.precipitation.setVisibility(View.VISIBLE);
                String probability = String.valueOf((int) weather.precipProbability) + "%";
                b.precipitation.setText(probability);
            } else {
                b.precipitation.setVisibility(View.GONE);
            }
            String formattedTime = hourFormat.format(d.lastTime);
            b.time.setText(formattedTime);
        }
    }

    /**
     * type is passed on to BaseBindingAdapter unchanged.
     */
    public HourlyForecastAdapter(int type) {
        super(type);
    }
}
