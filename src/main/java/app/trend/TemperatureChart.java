/*
 * Plots feels-like temperature per hour for the mode-0 TrendCard, with degree axis labels and a
 * weather icon for the item at the given position. Labels and icons are cached between calls, so
 * repeated draws at the same value or index reuse the last string or drawable.
 */
package app.trend;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chart.ComplexCurveChart;
import androidx.core.content.ContextCompat;
import model.HourlyWeather;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;

import java.util.Locale;

public final class TemperatureChart extends ComplexCurveChart<HourlyWeather> {

    public final TrendCard owner;
    /**
     * Sentinel far below displayed temperatures, so the first label is built rather than read from
     * lastLabel.
     */
    public float lastValue = -10_000;
    public int lastIndex = -1;
    public int lastColorKey = 0;
    public Drawable cachedIcon = null;
    public String lastLabel;

    public TemperatureChart(TrendCard owner,ConstraintLayout parent) {
        super(parent);
        this.owner = owner;
    }


    @Override
    public final String formatAxisLabel(float value, float xRatio) {
        if (value == lastValue) {
            return lastLabel;
        } else {
            lastValue = value;
            // For example, 21.46 becomes " 21.5°"; Locale.US keeps the decimal point independent
            // of the device locale.
            return lastLabel = String.format(Locale.US, " %.1f°", value);
        }
    }

    @Override
    public final String formatItemLabel(@NonNull HourlyWeather data) {
        // timeFormat is assigned only in TrendCard.bindValue, which must run before labels are
        // drawn.
        return owner.timeFormat.format(data.time);
    }

    @Override
    public final float getItemValue(@NonNull HourlyWeather data) {
        return WeatherUtils.toDisplayTemperature(data.feelsLike);
    }

    @Override
    public final Drawable createIcon(float x) {
        int index = (int) ((getCount() - 1) * x);
        if (lastIndex != index) {
            lastIndex = index;
            HourlyWeather item = getItem(index);
            // The drawable is reloaded only when the weather code changes, so neighbouring hours
            // with the same code share one instance.
            if (lastColorKey != item.weatherCode) {
                lastColorKey = item.weatherCode;
                int iconRes = NotificationHelper.getWeatherIconRes(lastColorKey);
                cachedIcon = ContextCompat.getDrawable(context, iconRes);
            }
        }
        return cachedIcon;
    }
}
