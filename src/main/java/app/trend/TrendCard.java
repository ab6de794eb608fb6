/*
 * Drives one chart card whose mode picks an hourly series: feels-like temperature, wind speed or
 * visibility. bindViews sets the title icon and text, builds the chart class for the mode and
 * styles it. bindValue sets the hour formatter that the charts read back through timeFormat, trims
 * the hourly list, shows the first hour's value as text and hands the list with a vertical range
 * to the chart. getWindDirection is shared with WindDirectionChart to rotate its arrow.
 */
package app.trend;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ChartHolderSingleBinding;
import app.binding.util.ReflectionUtils;
import app.chart.ComplexCurveChart;
import model.HourlyWeather;
import app.support.WeatherUtils;
import strings.StringUtils;
import app.weather.card.NavigationClickHandler;
import fenvaro.lib.weather.weather_data.WeatherData;
import com.fenvaro.weather.R;
import ui.settings.SettingsHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public final class TrendCard extends BaseCard<ChartHolderSingleBinding> {
    public final int mode;//0-temp,1-wind,2-visibilty
    public SimpleDateFormat timeFormat;
    /**
     * Created by bindViews as a TemperatureChart, WindDirectionChart or TrendAxisFormatter
     * according to mode; bindValue casts it back to that class.
     */
    public ComplexCurveChart chart;

    public TrendCard(@NonNull ChartHolderSingleBinding viewBinding, int type) {
        super(viewBinding);
        this.mode = type;
        // bindViews ran in the superclass constructor while mode still read 0, so its chart (the
        // last view added to curveParent) gives way to the chart of this card's mode.
        if (type != 0) {
            viewBinding.curveParent.removeViewAt(viewBinding.curveParent.getChildCount() - 1);
            bindViews(viewBinding);
        }
    }

    /** Rotation of the wind arrow for the given hour. */
    public static float getWindDirection(TrendCard card, HourlyWeather item) {
        // The value is parsed as a double and truncated, then offset by 135: "90.7" gives 90 + 135
        // = 225, and a missing value gives -1 + 135 = 134.
        String value = ReflectionUtils.getFieldValue(item, 14);
        int degrees;
        if (value != null) {
            degrees = (int) Double.parseDouble(value);
        } else {
            degrees = -1;
        }
        degrees += 135;
        return degrees;
    }

    @Override
    public final void bindValue(int checkIndex, @NonNull WeatherData data) {
        // max and min are assigned in each non-empty branch before they are read.
        float max, min;
        switch (mode) {
            case 0: {
                timeFormat = WeatherUtils.getHourFormat();
                timeFormat.setTimeZone(data.cityInfo.timeZone);
                List<HourlyWeather> items = WeatherUtils.subListAroundNow(city.getHourlyWeathers(), 0);
                // Only the first 72 entries are plotted; subList returns a view backed by the list
                // it is taken from.
                if (items.size() > 72) {
                    items = items.subList(0, 72);
                }
                // With no hours, the value text shows "--" and the chart still receives the empty
                // list; the animation is started in both cases.
                if (items.isEmpty()) {
                    setShortestText("--");
                    ((TemperatureChart) chart).setData(items);
                } else {
                    String currentTemp = WeatherUtils.formatTemperature(items.get(0).feelsLike);
                    setShortestText(currentTemp);

                    // The sentinels lie outside the plotted readings, so the first item sets both
                    // max and min.
                    max = -10_000;
                    min = 10_000;
                    for (HourlyWeather weather : items) {
                        double dVal = WeatherUtils.toDisplayTemperature(weather.feelsLike);
                        if (max < dVal) {
                            max = (float) dVal;
                        }
                        if (min > dVal) {
                            min = (float) dVal;
                        }
                    }

                    // The floor sits below the lowest point by the spread, capped at 10: max 30
                    // and min 22 give diff 8 and floor 14, while max 30 and min 10 give diff 10
                    // and floor 0.
                    float diff = Math.min(max - min, 10f);
                    chart.setDataRange(items, max, min - diff);
                    ((TemperatureChart) chart).setGradient(new float[]{max, min - diff}, new int[]{0x20FFFFFF, 0x00FFFFFF});
                }

                ((TemperatureChart) chart).startAnimation();
            }
            break;

            case 1: {
                timeFormat = WeatherUtils.getHourFormat();
                timeFormat.setTimeZone(city.cityInfo.timeZone);
                List<HourlyWeather> items = WeatherUtils.subListAroundNow(city.getHourlyWeathers(), 0);
                if (items.size() > 72) {
                    items = items.subList(0, 72);
                }
                if (items.isEmpty()) {
                    setShortestText("--");
                    ((WindDirectionChart) chart).setData(items);
                } else {

                    // The current wind text comes from field 13 of the first hour, while the chart
                    // values use the rounded, converted speed of the same field.
                    String currentWindSpeed = WeatherUtils.formatWindSpeed(ReflectionUtils.getDoubleField13(items.get(0)));
                    setShortestText(currentWindSpeed);

                    max = -10_000;
                    min = 10_000;
                    for (HourlyWeather weather : items) {
                        float dVal = WeatherUtils.convertWindSpeedRounded(ReflectionUtils.getDoubleField13(weather));
                        if (max < dVal) {
                            max = dVal;
                        }
                        if (min > dVal) {
                            min = dVal;
                        }
                    }

                    // Wind speed is ranged from max down to a fixed floor of 0 rather than down to
                    // the lowest reading.
                    chart.setDataRange(items, max, 0f);
                    ((WindDirectionChart) chart).setGradient(new float[]{max, 0}, new int[]{0x20FFFFFF, 0x00FFFFFF});
                }

                ((WindDirectionChart) chart).startAnimation();
            }
            break;

            default: {
                timeFormat = WeatherUtils.getHourFormat();
                timeFormat.setTimeZone(data.cityInfo.timeZone);
                List<HourlyWeather> items = WeatherUtils.subListAroundNow(city.getHourlyWeathers(), 0);
                if (items.size() > 72) {
                    items = items.subList(0, 72);
                }

                if (items.isEmpty()) {
                    setShortestText("--");
                    ((TrendAxisFormatter) chart).setData(items);
                } else {
                    // Visibility reads field 22, with the first hour's distance as the value text.
                    String visibilityText = WeatherUtils.formatDistance(ReflectionUtils.getDoubleField22(items.get(0)));
                    setShortestText(visibilityText);

                    // The visibility range runs from the highest to the lowest converted distance,
                    // with no extra room below it.
                    max = -1_000_000;
                    min = 1_000_000;
                    for (HourlyWeather weather : items) {
                        double val = WeatherUtils.convertDistanceRounded(ReflectionUtils.getDoubleField22(weather));
                        if (max < val) {
                            max = (float) val;
                        }
                        if (min > val) {
                            min = (float) val;
                        }
                    }

                    Math.min(max - min, 10f);
                    ((TrendAxisFormatter) chart).setDataRange(items, max, min);
                    ((TrendAxisFormatter) chart).setGradient(new float[]{max, min}, new int[]{0x20FFFFFF, 0x00FFFFFF});

                }

                ((TrendAxisFormatter) chart).startAnimation();
            }
        }
    }

    @Override
    public final void bindViews(@NonNull ChartHolderSingleBinding viewBinding) {
        // Each branch builds its chart into binding.curveParent and gives it the same grid, label
        // and line styling.
        switch (mode) {
            case 0: {
                ((ImageView) viewBinding.cardTitleBinding.iconView).setImageResource(R.mipmap.icon_trend_feels_like_temperature);

                chart = new TemperatureChart(this, binding.curveParent);

                // The title is the resource text with the unit in parentheses: ℃ when isCelsius
                // returns true, ℉ otherwise.
                String title = StringUtils.concat(new StringBuilder()
                        .append(getString3(R.string.co_feels_like))
                        .append("("), app.binding.util.WeatherUtils.isCelsius() ? "℃" : "℉", ")");
                ((AppCompatTextView) binding.cardTitleBinding.titleText).setText(title);

                ((TemperatureChart) chart).setGridStyle(2, -1, 5, -1, 0x4DFFFFFF);
                ((TemperatureChart) chart).setLabelStyle(2, 0x33FFFFFF, -1);
                ((TemperatureChart) chart).setLineStyle(0x8DFFFFFF, 0xD3FFFFFF, 0xFFFFFFFF, SwitchViewHolder.textSize, 0xD3FFFFFF);
            }
            break;

            case 1: {
                ((ImageView) viewBinding.cardTitleBinding.iconView).setImageResource(R.mipmap.icon_home_top_wind);

                // In wind mode the current value is underlined, and a click goes to a
                // NavigationClickHandler built with this card and 8.
                binding.nowValueText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                binding.nowValueText.setOnClickListener(new NavigationClickHandler(this, 8));

                chart = new WindDirectionChart(this, binding.curveParent);

                StringBuilder builder = new StringBuilder()
                        .append(getString3(R.string.co_wind_speed))
                        .append("(");
                // The cached wind unit setting picks the suffix: 1 gives mph, 2 gives m/s, and any
                // other value gives km/h.
                int windUnit = WeatherUtils.getCachedInt(app.binding.util.WeatherUtils.application, 0, "setting_wind_unit");
                String title = StringUtils.concat(builder, windUnit != 1 ? windUnit != 2 ? "km/h" : "m/s" : "mph", ")");
                ((AppCompatTextView) binding.cardTitleBinding.titleText).setText(title);

                ((WindDirectionChart) chart).setGridStyle(2, -1, 5, -1, 0x4DFFFFFF);
                ((WindDirectionChart) chart).setLabelStyle(2, 0x33FFFFFF, -1);
                ((WindDirectionChart) chart).setLineStyle(0x8DFFFFFF, 0xD3FFFFFF, 0xFFFFFFFF, SwitchViewHolder.textSize, 0xD3FFFFFF);
            }
            break;

            default: {
                ((ImageView) viewBinding.cardTitleBinding.iconView).setImageResource(R.mipmap.ic_trend_visibility);
                chart = new TrendAxisFormatter(this, binding.curveParent, 2);

                // Visibility is labelled km when the settings value read here is 1, and miles
                // otherwise.
                String title = StringUtils.concat(new StringBuilder()
                        .append(getString3(R.string.co_visibility))
                        .append("("),
                        ((com.bumptech.glide.e) SettingsHolder.settingsConfig.target).q() != 1 ? "miles" : "km", ")");
                ((AppCompatTextView) binding.cardTitleBinding.titleText).setText(title);

                ((TrendAxisFormatter) chart).setGridStyle(2, -1, 5, -1, 0x4DFFFFFF);
                ((TrendAxisFormatter) chart).setLabelStyle(2, 0x33FFFFFF, -1);
                ((TrendAxisFormatter) chart).setLineStyle(0x8DFFFFFF, 0xD3FFFFFF, 0xFFFFFFFF, SwitchViewHolder.textSize, 0xD3FFFFFF);
            }
        }
    }
}
