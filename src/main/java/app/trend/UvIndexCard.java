/*
 * Fills a UV index card that holds two HourlyBarChart instances, one over up to 10 daily forecasts
 * and one over up to 72 hourly entries, plus a trend switch whose visibility bindValue controls.
 * bindValue builds the formatters that the charts read back through timeFormat and dateFormat,
 * fills each chart, and stores a label and a color for each chart in fields. setChartVisible and
 * refreshLabels then show the label and color that match the visible container. The static value
 * helpers are shared with HourlyBarChart, so the chart values and the label numbers agree.
 */
package app.trend;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.binding.ChartHolderMultipleBinding;
import app.binding.util.ReflectionUtils;
import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;
import app.support.WeatherUtils;
import app.weather.card.NavigationClickHandler;
import fenvaro.lib.weather.weather_data.WeatherData;
import com.fenvaro.weather.R;

import java.text.SimpleDateFormat;
import java.util.List;

public final class UvIndexCard extends BaseCard<ChartHolderMultipleBinding> {

    public HourlyBarChart firstChart;
    public HourlyBarChart secondChart;

    /**
     * Colors from UvIndexHelper.getUvLevelColor for the first item of each chart; they start at 0,
     * which applyTextColor skips.
     */
    public int firstColor, secondColor;
    public String firstLabel, secondLabel;

    public SimpleDateFormat timeFormat, dateFormat;

    public UvIndexCard(@NonNull ChartHolderMultipleBinding viewBinding) {
        super(viewBinding);
    }

    public static int getDailyPrecip(DailyForecast item) {
        String value = null;
        if (item != null) {
            DetailItem precip = item.getDetail(32);
            if (precip != null) value = precip.value;
        }
        // The text is parsed as a float and truncated; a missing, empty or negative value yields
        // 0, so "7.8" gives 7 and "-2" gives 0.
        int number = !TextUtils.isEmpty(value) ? (int) Float.parseFloat(value) : -1;
        return number < 0 ? 0 : number;
    }

    public static int getHourlyPrecip(HourlyWeather item) {
        String value = ReflectionUtils.getFieldValue(item, 32);
        // Unlike the daily helper, this rounds, so "7.5" gives 8; a null value or a negative
        // reading yields 0.
        int number = value != null ? Math.round(Float.parseFloat(value)) : -1;
        return number < 0 ? 0 : number;
    }

    @Override
    public final void bindValue(int checkIndex, @NonNull WeatherData data) {
        this.dateFormat = WeatherUtils.getHourFormat();
        this.timeFormat = WeatherUtils.getDateFormat();

        this.dateFormat.setTimeZone(data.cityInfo.timeZone);
        this.timeFormat.setTimeZone(data.cityInfo.timeZone);

        List<DailyForecast> dailyForecasts = WeatherUtils.getTodayForecasts(city);

        List<HourlyWeather> hourlyWeathers = WeatherUtils.subListAroundNow(city.getHourlyWeathers(), 0);

        if (dailyForecasts.size() > 10) {
            dailyForecasts = dailyForecasts.subList(0, 10);
        }
        if (hourlyWeathers.size() > 72) {
            hourlyWeathers = hourlyWeathers.subList(0, 72);
        }

        // hasPrecip is true only when the first hour's field 32 value rounds to more than 0; it
        // gates both the switch and the hourly chart.
        boolean hasPrecip = false;
        if (!WeatherUtils.isListEmpty(hourlyWeathers)) {
            HourlyWeather first = hourlyWeathers.get(0);
            String uv = ReflectionUtils.getFieldValue(first, 32);
            int ravUV = uv != null ? Math.round(Float.parseFloat(uv)) : -1;
            hasPrecip = ravUV > 0;
        }

        // The switch is shown only when both lists have items and hasPrecip holds.
        if (dailyForecasts.isEmpty() || hourlyWeathers.isEmpty() || !hasPrecip) {
            ((SwitchCompat) binding.cardTitleBinding.trendSwitch).setVisibility(View.GONE);
        } else {
            ((SwitchCompat) binding.cardTitleBinding.trendSwitch).setVisibility(View.VISIBLE);
        }

        // "--" and empty data are used only when both lists are empty; if just one is empty, the
        // other chart is filled and refreshLabels still runs.
        if (dailyForecasts.isEmpty() && hourlyWeathers.isEmpty()) {
            setTodayText("--");
            firstChart.setData(dailyForecasts);
            secondChart.setData(hourlyWeathers);
        } else {
            if (!dailyForecasts.isEmpty()) {
                DailyForecast firstDay = dailyForecasts.get(0);
                String levelText;
                DetailItem detail;
                if (firstDay != null && (detail = firstDay.getDetail(33)) != null) {
                    levelText = detail.value;
                } else {
                    levelText = null;
                }
                firstLabel = new StringBuilder()
                        .append(TextUtils.isEmpty(levelText)
                                        ? UvIndexHelper.getUvLevelText(getDailyPrecip(firstDay))
                                        : levelText)
                        .append(" Lv ")
                        .append(getDailyPrecip(firstDay))
                        .toString();
                firstColor = UvIndexHelper.getUvLevelColor(getDailyPrecip(firstDay));

                // This color is applied again through applyTextColor in refreshLabels, which picks
                // the color of the visible chart.
                binding.nowValueText.setTextColor(getColor2(firstColor));

                // The daily range always covers at least 0 to 12; a day reading 15 raises max to
                // 15.
                float max = 12;
                for (DailyForecast event : dailyForecasts) {
                    float value = getDailyPrecip(event);
                    if (max < value) {
                        max = value;
                    }
                }
                firstChart.setDataRange(dailyForecasts, max, 0);
                firstChart.setGradient(new float[]{max, 0}, new int[]{0x20FFFFFF, 0x00FFFFFF});
            }

            /*fill the hourly chart*/
            if (hasPrecip && !hourlyWeathers.isEmpty()) {
                HourlyWeather firstHour = hourlyWeathers.get(0);
                String levelText = ReflectionUtils.getFieldValue(firstHour, 33);
                secondLabel = new StringBuilder()
                        .append(TextUtils.isEmpty(levelText)
                                        ? UvIndexHelper.getUvLevelText(getHourlyPrecip(firstHour))
                                        : levelText)
                        .append(" Lv ")
                        .append(getHourlyPrecip(hourlyWeathers.get(0)))
                        .toString();
                secondColor = UvIndexHelper.getUvLevelColor(getHourlyPrecip(hourlyWeathers.get(0)));

                binding.nowValueText.setTextColor(getColor2(secondColor));

                // The hourly range covers at least 0 to 13 in the same way.
                float max = 13;
                for (HourlyWeather weather : hourlyWeathers) {
                    float value = getHourlyPrecip(weather);
                    if (max < value) {
                        max = value;
                    }
                }
                secondChart.setDataRange(hourlyWeathers, max, 0);
                secondChart.setGradient(new float[]{max, 0}, new int[]{0x20FFFFFF, 0x00FFFFFF});
            }
            refreshLabels();
        }

        if (!shown) {
            setShown(true);
        }
    }


    @Override
    public final void bindViews(@NonNull ChartHolderMultipleBinding viewBinding) {
        ((ImageView) viewBinding.cardTitleBinding.iconView).setImageResource(R.drawable.icon_uv_index);
        String title = getString3(R.string.Accu_UVIndex);
        ((AppCompatTextView) binding.cardTitleBinding.titleText).setText(title);

        binding.nowValueText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.nowValueText.setOnClickListener(new NavigationClickHandler(this, 7));

        // Mode 0 makes firstChart the daily chart in curveParentOne, and mode 1 makes secondChart
        // the hourly chart in curveParentTwo; both get the same styling.
        firstChart = new HourlyBarChart(this, binding.curveParentOne, 0);
        firstChart.setGridStyle(2, -1, 5, -1, 0x4DFFFFFF);
        firstChart.setLabelStyle(2, 0x33FFFFFF, -1);
        firstChart.setLineStyle(0x8DFFFFFF, 0xD3FFFFFF, 0xFFFFFFFF, SwitchViewHolder.textSize, 0xD3FFFFFF);

        secondChart = new HourlyBarChart(this, binding.curveParentTwo, 1);
        secondChart.setGridStyle(2, -1, 5, -1, 0x4DFFFFFF);
        secondChart.setLabelStyle(2, 0x33FFFFFF, -1);
        secondChart.setLineStyle(0x8DFFFFFF, 0xD3FFFFFF, 0xFFFFFFFF, SwitchViewHolder.textSize, 0xD3FFFFFF);
    }

    @Override
    public final void setChartVisible(boolean showFirst) {
        // showFirst true makes curveParentTwo, holding secondChart, visible and hides
        // curveParentOne; false does the reverse.
        binding.curveParentOne.setVisibility(showFirst ? View.GONE : View.VISIBLE);
        binding.curveParentTwo.setVisibility(showFirst ? View.VISIBLE : View.GONE);

        // Only the chart whose container is visible restarts its animation.
        if (binding.curveParentOne.getVisibility() == View.VISIBLE) {
            firstChart.startAnimation();
        }

        if (binding.curveParentTwo.getVisibility() == View.VISIBLE) {
            secondChart.startAnimation();
        }

        refreshLabels();
    }

    public final void refreshLabels() {
        // The visible container decides what is shown: curveParentOne uses the daily label and
        // color through setTodayText, otherwise the hourly pair goes through setShortestText.
        if (binding.curveParentOne.getVisibility() == View.VISIBLE) {
            firstChart.startAnimation();
            setTodayText(firstLabel);
            applyTextColor(firstColor);
        } else {
            setShortestText(secondLabel);
            applyTextColor(secondColor);
        }
    }

    public final void applyTextColor(int tempColor) {
        // 0 marks a color that bindValue has not set; any failure from getColor2 is printed
        // instead of thrown.
        if (tempColor == 0) return;
        try {
            binding.nowValueText.setTextColor(getColor2(tempColor));
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
}
