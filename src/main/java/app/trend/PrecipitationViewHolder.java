/*
 * Binds a precipitation trend card with a daily and an hourly curve chart, shown one at a time by
 * a title switch. The constructor builds the chart views for one of two modes: precipitation
 * amounts in the length unit, or precipitation probability in percent. bindValue sets time-zone
 * formats, takes daily forecasts (at most 10) and hourly items (at most 72) from the city field,
 * gives each chart its data, range and gradient, and stores header labels. setChartVisible then
 * swaps the panels, restores the stored label for the shown panel and starts that chart's
 * animation.
 */
package app.trend;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.chart.ComplexCurveChart;
import app.binding.util.ReflectionUtils;
import app.binding.ChartHolderMultipleBinding;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;

import androidx.viewbinding.ViewBinding;

public final class PrecipitationViewHolder extends SwitchViewHolder {
    public final ComplexCurveChart lowerChart;
    /**
     * Both formats are set in bindValue to the bound item's city time zone, and the charts read
     * them when labelling points. They are null before the first bind.
     */
    public SimpleDateFormat dayFormat;
    public SimpleDateFormat hourFormat;
    /**
     * Stored header texts for the hourly and daily panels, "--" until bound. They are kept so that
     * setChartVisible can restore the label for whichever panel it shows.
     */
    public String amountLabel;
    public String dayAmountLabel;
    public final int type2;
    public final ComplexCurveChart upperChart;

    /**
     * With i equal to 1, a daily probability chart goes in curveParentOne as upperChart and an
     * hourly one in curveParentTwo as lowerChart. Any other value puts an hourly amount chart in
     * curveParentTwo as upperChart and a daily amount chart in curveParentOne as lowerChart, so
     * upper and lower do not name the same panel in both modes.
     */
    public PrecipitationViewHolder(ChartHolderMultipleBinding chartHolderMultipleBinding, int i) {
        super(chartHolderMultipleBinding);
        this.type2 = i;
        switch (i) {
            case 1: {
                this.amountLabel = "--";
                this.dayAmountLabel = "--";
                ComplexCurveChart dailyChart = new PrecipitationAxisFormatter(this, chartHolderMultipleBinding.curveParentOne, 0);
                this.upperChart = dailyChart;
                // Every chart in both modes gets the same grid, label and line styles. The line
                // text size is read from the static SwitchViewHolder.textSize when the chart is
                // constructed.
                dailyChart.setGridStyle(2.0f, -1, 5.0f, -1, 1308622847);
                dailyChart.setLabelStyle(2.0f, 872415231, -1);
                dailyChart.setLineStyle(-1912602625, -738197505, -1, SwitchViewHolder.textSize, -738197505);
                ComplexCurveChart hourlyChart = new PrecipitationAxisFormatter(this, chartHolderMultipleBinding.curveParentTwo, 1);
                this.lowerChart = hourlyChart;
                hourlyChart.setGridStyle(2.0f, -1, 5.0f, -1, 1308622847);
                hourlyChart.setLabelStyle(2.0f, 872415231, -1);
                hourlyChart.setLineStyle(-1912602625, -738197505, -1, SwitchViewHolder.textSize, -738197505);
                return;
            }
            default: {
                this.amountLabel = "--";
                this.dayAmountLabel = "--";
                ComplexCurveChart hourlyChart = new TrendAxisFormatter(this, chartHolderMultipleBinding.curveParentTwo, 0);
                this.upperChart = hourlyChart;
                hourlyChart.setGridStyle(2.0f, -1, 5.0f, -1, 1308622847);
                hourlyChart.setLabelStyle(2.0f, 872415231, -1);
                hourlyChart.setLineStyle(-1912602625, -738197505, -1, SwitchViewHolder.textSize, -738197505);
                ComplexCurveChart dailyChart = new TrendAxisFormatter(this, chartHolderMultipleBinding.curveParentOne, 1);
                this.lowerChart = dailyChart;
                dailyChart.setGridStyle(2.0f, -1, 5.0f, -1, 1308622847);
                dailyChart.setLabelStyle(2.0f, 872415231, -1);
                dailyChart.setLineStyle(-1912602625, -738197505, -1, SwitchViewHolder.textSize, -738197505);
                return;
            }
        }
    }

    /**
     * Reads detail 26 of the day. A null forecast, a missing detail or an empty value gives -1;
     * otherwise the value is parsed and truncated toward zero, so "37.8" gives 37.0. A non-numeric
     * value is not caught here and throws NumberFormatException.
     */
    public static float getPrecipitationValue(DailyForecast dailyForecast) {
        String str;
        if (dailyForecast != null) {
            DetailItem detailItem = dailyForecast.getDetail(26);
            str = detailItem == null ? null : detailItem.value;
        } else {
            str = null;
        }
        return !TextUtils.isEmpty(str) ? (int) Float.parseFloat(str) : -1;
    }

    // Adds up detail entries 25, 29 and 31 from both detail sources of the day
    public static float sumPrecipitation(DailyForecast dailyForecast) {
        // Each of the six reads yields 0 when its forecast, entry or number is missing, so absent
        // data simply adds nothing. For example, 2.0 and 0.5 from the two sources of detail 25
        // with nothing else give 2.5.
        float total = getFloatField(dailyForecast, 25) + 0.0f;
        total = getFloatListField(dailyForecast, 25) + total;
        total = getFloatField(dailyForecast, 29) + total;
        total = getFloatListField(dailyForecast, 29) + total;
        total = getFloatField(dailyForecast, 31) + total;
        // Only the final total passes through convertLength, so all six parts are summed in the
        // stored unit first.
        return (float) WeatherUtils.convertLength(getFloatListField(dailyForecast, 31) + total);
    }

    /**
     * Looks the entry up with getDetail. A null forecast or a null item gives 0, and any
     * throwable, such as a parse failure, is printed and also gives 0.
     */
    public static float getFloatField(DailyForecast dailyForecast, int i) {
        if (dailyForecast == null) {
            return 0.0f;
        }
        try {
            DetailItem detailItem = dailyForecast.getDetail(i);
            if (detailItem != null) {
                return Float.parseFloat(detailItem.value);
            }
            return 0.0f;
        } catch (Throwable th) {
            th.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * Reads details.get(i) directly rather than through getDetail. A null entry gives 0, and any
     * throwable from the lookup or the parse is printed and gives 0.
     */
    public static float getFloatListField(DailyForecast dailyForecast, int i) {
        float f = 0.0f;
        if (dailyForecast == null) {
            return 0.0f;
        }
        try {
            DetailItem detailItem = (DetailItem) dailyForecast.details.get(i);
            if (detailItem != null) {
                f = Float.parseFloat(detailItem.value);
            }
            return f;
        } catch (Throwable th) {
            th.printStackTrace();
            return 0.0f;
        }
    }


    /**
     * type2 0 binds amounts and any other value binds probabilities. Both paths first set the
     * formats to the time zone of the passed weatherData, then read their lists from the city
     * field, which must already hold the item to show.
     */
    @Override
    public final void bindValue(int i, WeatherData weatherData) {
        switch (this.type2) {
            case 0: {
                this.dayFormat = WeatherUtils.getDateFormat();
                this.dayFormat.setTimeZone(weatherData.cityInfo.timeZone);
                this.hourFormat = WeatherUtils.getHourFormat();
                this.hourFormat.setTimeZone(weatherData.cityInfo.timeZone);
                List<DailyForecast> todayForecasts = WeatherUtils.getTodayForecasts(this.city);
                TrendAxisFormatter dailyChart = (TrendAxisFormatter) this.lowerChart;
                // With no daily data, the day label becomes "--" and the empty list is still
                // passed to setData; the range and gradient are not set.
                if (todayForecasts.isEmpty()) {
                    setTodayText("--");
                    this.dayAmountLabel = "--";
                    dailyChart.setData(todayForecasts);
                } else {
                    // subList keeps only the first 10 entries as a view of the returned list.
                    if (todayForecasts.size() > 10) {
                        todayForecasts = todayForecasts.subList(0, 10);
                    }
                    // The header shows the first day's summed amount with one decimal plus the
                    // length unit, e.g. 2.04 gives " 2.0" followed by the unit. It is written at
                    // once only when the daily panel is visible; otherwise setChartVisible writes
                    // it when that panel appears.
                    this.dayAmountLabel = String.format(Locale.US, " %.1f", Float.valueOf(sumPrecipitation(todayForecasts.get(0)))).concat(WeatherUtils.getLengthUnit());
                    if (((ChartHolderMultipleBinding) this.binding).curveParentOne.getVisibility() == 0) {
                        setTodayText(this.dayAmountLabel);
                    }
                    // -10000 seeds the search so the first sum always replaces it. For example,
                    // sums of 1.2, 0.0 and 4.5 give a chart range from 4.5 down to 0, and gradient
                    // stops at the same two ends.
                    float maxValue = -10000.0f;
                    for (DailyForecast dailyForecast : todayForecasts) {
                        float sum = sumPrecipitation(dailyForecast);
                        if (maxValue < sum) {
                            maxValue = sum;
                        }
                    }
                    dailyChart.setDataRange(todayForecasts, maxValue, 0.0f);
                    dailyChart.setGradient(new float[]{maxValue, 0.0f}, new int[]{553648127, 16777215});
                }
                List<HourlyWeather> hourlyItems = WeatherUtils.getHourlyItems(this.city);
                // If there are no hourly items, or the first item's amount is negative, the switch
                // is hidden and the hourly chart is not given data. The later setSwitchChecked
                // call then returns early because the switch is gone.
                if (WeatherUtils.isListEmpty(hourlyItems) || ReflectionUtils.getDoubleFieldWithFallback(hourlyItems.get(0)) < 0.0d) {
                    ((SwitchCompat) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.trendSwitch).setVisibility(8);
                } else {
                    TrendAxisFormatter hourlyChart = (TrendAxisFormatter) this.upperChart;
                    if (hourlyItems.isEmpty()) {
                        setShortestText("--");
                        this.amountLabel = "--";
                        hourlyChart.setData(hourlyItems);
                    } else {
                        // At most 72 hourly items are plotted.
                        if (hourlyItems.size() > 72) {
                            hourlyItems = hourlyItems.subList(0, 72);
                        }
                        // The current-hour label converts the first item's amount with
                        // convertLength and appends the length unit, formatted to one decimal.
                        this.amountLabel = String.format(Locale.US, " %.1f", Double.valueOf(WeatherUtils.convertLength(ReflectionUtils.getDoubleFieldWithFallback(hourlyItems.get(0))))).concat(WeatherUtils.getLengthUnit());
                        if (((ChartHolderMultipleBinding) this.binding).curveParentTwo.getVisibility() == 0) {
                            setShortestText(this.amountLabel);
                        }
                        float maxValue = -10000.0f;
                        for (HourlyWeather hourlyWeather : hourlyItems) {
                            float amount = (float) ReflectionUtils.getDoubleFieldWithFallback(hourlyWeather);
                            if (maxValue < amount) {
                                maxValue = amount;
                            }
                        }
                        hourlyChart.setDataRange(hourlyItems, maxValue, 0.0f);
                        hourlyChart.setGradient(new float[]{maxValue, 0.0f}, new int[]{553648127, 16777215});
                    }
                }
                // The title is the localized precipitation string with the current length unit in
                // parentheses.
                String lengthUnit = WeatherUtils.getLengthUnit();
                StringBuilder sb = new StringBuilder();
                sb.append(getString3(R.string.co_precipitation));
                sb.append("(" + lengthUnit + ")");
                ((AppCompatTextView) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.titleText).setText(sb.toString());
                // While visible is false, each bind asks for the switch to be checked.
                // setSwitchChecked ignores the request when the switch is hidden.
                if (!this.visible) {
                    setSwitchChecked(true);
                }
                return;
            }
            default: {
                this.dayFormat = WeatherUtils.getDateFormat();
                this.dayFormat.setTimeZone(weatherData.cityInfo.timeZone);
                this.hourFormat = WeatherUtils.getHourFormat();
                this.hourFormat.setTimeZone(weatherData.cityInfo.timeZone);
                List<DailyForecast> todayForecasts = WeatherUtils.getTodayForecasts(this.city);
                PrecipitationAxisFormatter dailyChart = (PrecipitationAxisFormatter) this.upperChart;
                if (todayForecasts.isEmpty()) {
                    setTodayText("--");
                    this.dayAmountLabel = "--";
                    dailyChart.setData(todayForecasts);
                } else {
                    if (todayForecasts.size() > 10) {
                        todayForecasts = todayForecasts.subList(0, 10);
                    }
                    // Probability shows with one decimal and a percent sign. A missing value comes
                    // back from getPrecipitationValue as -1 and shows as " -1.0%".
                    this.dayAmountLabel = String.format(Locale.US, " %.1f%%", Float.valueOf(getPrecipitationValue(todayForecasts.get(0))));
                    if (((ChartHolderMultipleBinding) this.binding).curveParentOne.getVisibility() == 0) {
                        setTodayText(this.dayAmountLabel);
                    }
                    // Days without a value contribute -1, so a list with no values at all gives a
                    // range top of -1.
                    float maxValue = -10000.0f;
                    for (DailyForecast dailyForecast : todayForecasts) {
                        float precipitationValue = getPrecipitationValue(dailyForecast);
                        if (maxValue < precipitationValue) {
                            maxValue = precipitationValue;
                        }
                    }
                    dailyChart.setDataRange(todayForecasts, maxValue, 0.0f);
                    dailyChart.setGradient(new float[]{maxValue, 0.0f}, new int[]{553648127, 16777215});
                }
                List<HourlyWeather> hourlyItems = WeatherUtils.getHourlyItems(this.city);
                PrecipitationAxisFormatter hourlyChart = (PrecipitationAxisFormatter) this.lowerChart;
                // Unlike the amount path, this path has no check on the first hour, so the switch
                // stays visible even when hourly data is empty.
                if (hourlyItems.isEmpty()) {
                    setShortestText("--");
                    this.amountLabel = "--";
                    hourlyChart.setData(hourlyItems);
                } else {
                    if (hourlyItems.size() > 72) {
                        hourlyItems = hourlyItems.subList(0, 72);
                    }
                    // The first hour's value is shown as a percentage with one decimal, e.g. 40
                    // becomes " 40.0%".
                    this.amountLabel = String.format(Locale.US, " %.1f%%", Float.valueOf(ReflectionUtils.getIntField26(hourlyItems.get(0))));
                    if (((ChartHolderMultipleBinding) this.binding).curveParentTwo.getVisibility() == 0) {
                        setShortestText(this.amountLabel);
                    }
                    float maxValue = -10000.0f;
                    for (HourlyWeather hourlyWeather : hourlyItems) {
                        float probability = ReflectionUtils.getIntField26(hourlyWeather);
                        if (maxValue < probability) {
                            maxValue = probability;
                        }
                    }
                    hourlyChart.setDataRange(hourlyItems, maxValue, 0.0f);
                    hourlyChart.setGradient(new float[]{maxValue, 0.0f}, new int[]{553648127, 16777215});
                }
                StringBuilder sb = new StringBuilder();
                // The title is the localized probability string followed by "(%)".
                sb.append(getString3(R.string.co_precipitation_probavility));
                sb.append("(%)");
                ((AppCompatTextView) ((ChartHolderMultipleBinding) this.binding).cardTitleBinding.titleText).setText(sb.toString());
                if (!this.visible) {
                    setSwitchChecked(true);
                }
                return;
            }
        }
    }

    /**
     * Runs from the base constructor before type2 is assigned, so the switch always sees type2 as
     * 0; both branches set the same icon.
     */
    @Override
    public final void bindViews(ViewBinding viewBinding) {
        switch (type2) {
            case 0:
                ((ImageView) ((ChartHolderMultipleBinding) viewBinding).cardTitleBinding.iconView).setImageResource(R.mipmap.ic_trend_precipitation);
                break;
            default:
                ((ImageView) ((ChartHolderMultipleBinding) viewBinding).cardTitleBinding.iconView).setImageResource(R.mipmap.ic_trend_precipitation);
                break;
        }
    }

    // Checked shows the hourly chart (curveParentTwo), unchecked the daily chart (curveParentOne)
    @Override // app.trend.SwitchViewHolder
    public final void setChartVisible(boolean z) {
        // In mode 0, curveParentOne holds lowerChart and curveParentTwo holds upperChart; in the
        // other mode the pairing is reversed. After the visibility swap, only the chart on the
        // visible panel is animated.
        switch (type2) {
            case 0: {
                ChartHolderMultipleBinding chartHolderMultipleBinding = (ChartHolderMultipleBinding) this.binding;
                chartHolderMultipleBinding.curveParentOne.setVisibility(z ? 8 : 0);
                chartHolderMultipleBinding.curveParentTwo.setVisibility(!z ? 8 : 0);
                if (chartHolderMultipleBinding.curveParentOne.getVisibility() == 0) {
                    setTodayText(this.dayAmountLabel);
                }
                if (chartHolderMultipleBinding.curveParentTwo.getVisibility() == 0) {
                    setShortestText(this.amountLabel);
                }
                if (chartHolderMultipleBinding.curveParentOne.getVisibility() == 0) {
                    ((TrendAxisFormatter) this.lowerChart).startAnimation();
                }
                if (chartHolderMultipleBinding.curveParentTwo.getVisibility() == 0) {
                    ((TrendAxisFormatter) this.upperChart).startAnimation();
                    return;
                }
                return;
            }
            default: {
                ChartHolderMultipleBinding chartHolderMultipleBinding = (ChartHolderMultipleBinding) this.binding;
                chartHolderMultipleBinding.curveParentOne.setVisibility(z ? 8 : 0);
                chartHolderMultipleBinding.curveParentTwo.setVisibility(!z ? 8 : 0);
                if (chartHolderMultipleBinding.curveParentOne.getVisibility() == 0) {
                    setTodayText(this.dayAmountLabel);
                }
                if (chartHolderMultipleBinding.curveParentTwo.getVisibility() == 0) {
                    setShortestText(this.amountLabel);
                }
                if (chartHolderMultipleBinding.curveParentOne.getVisibility() == 0) {
                    ((PrecipitationAxisFormatter) this.upperChart).startAnimation();
                }
                if (chartHolderMultipleBinding.curveParentTwo.getVisibility() == 0) {
                    ((PrecipitationAxisFormatter) this.lowerChart).startAnimation();
                    return;
                }
                return;
            }
        }
    }

}
