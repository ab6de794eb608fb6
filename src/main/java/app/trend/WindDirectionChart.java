/*
 * Plots hourly wind speed for the mode-1 TrendCard, with axis labels clamped at 0 and an arrow
 * icon that turns with the wind direction at the given position. createIcon reads items through
 * owner.chart and TrendCard.getWindDirection, interpolating the angle between neighbouring hours.
 */
package app.trend;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ReflectionUtils;
import app.chart.ComplexCurveChart;
import androidx.core.content.ContextCompat;
import model.HourlyWeather;
import app.support.WeatherUtils;
import com.fenvaro.weather.R;

import java.util.Locale;

public final class WindDirectionChart extends ComplexCurveChart<HourlyWeather> {

    public final TrendCard owner;
    public float lastValue = -10_000;
    /**
     * Built on the first createIcon call around the tinted arrow; later calls only change its
     * rotation.
     */
    public RotatingDrawableWrapper windArrow = null;
    public Drawable cachedIcon = null;
    public String lastLabel;

    public WindDirectionChart(TrendCard owner, ConstraintLayout parent) {
        super(parent);
        this.owner = owner;
    }


    @Override
    public final String formatAxisLabel(float value, float xRatio) {
        // Negative values are shown as 0.0.
        if (value < 0) value = 0;

        if (value == lastValue) {
            return lastLabel;
        } else {
            lastValue = value;
            return lastLabel = String.format(Locale.US, " %.1f", value);
        }
    }

    @Override
    public final String formatItemLabel(@NonNull HourlyWeather data) {
        return owner.timeFormat.format(data.time);
    }

    @Override
    public final float getItemValue(@NonNull HourlyWeather data) {
        return WeatherUtils.convertWindSpeedRounded(ReflectionUtils.getDoubleField13(data));
    }


    @Override
    public final Drawable createIcon(float x) {
        if (windArrow == null) {
            cachedIcon = ContextCompat.getDrawable(context, R.drawable.ic_trend_wind_direction);
            cachedIcon.setTint(ContextCompat.getColor(context, R.color.white));
            RotatingDrawableWrapper arrow = new RotatingDrawableWrapper();
            arrow.drawable = cachedIcon;
            windArrow = arrow;
        }

        // With 25 items and x 0.52, index = (int) (24 * 0.52) = 12, lastX = 0.5 and nextX = 13 /
        // 24 ≈ 0.542, so scale ≈ 0.48 of the way toward the next hour.
        int index = (int) ((owner.chart.getCount() - 1) * x);
        if (index < owner.chart.getCount() - 1) {
            HourlyWeather item = (HourlyWeather) owner.chart.getItem(index);
            HourlyWeather nextItem = (HourlyWeather) owner.chart.getItem(index + 1);
            float dx = (float) index / (owner.chart.getCount() - 1);
            float lastX = dx;
            float nextX = (index + 1f) / (owner.chart.getCount() - 1);
            float scale = (x - lastX) / (nextX - lastX);
            float rotation = TrendCard.getWindDirection(owner, item), nextRotation = TrendCard.getWindDirection(owner, nextItem);
            // interpolate along the shorter arc
            if (nextRotation - rotation > 180) nextRotation -= 360;
            else if (rotation - nextRotation > 180) rotation -= 360;
            // For rotations 350 and 10, rotation becomes -10, so the arrow turns through 0 instead
            // of sweeping back across 180.
            windArrow.rotation = (1 - scale) * rotation + scale * nextRotation;
        } else {
            // At the last item, or when there is only one item, the arrow takes that item's
            // direction with no interpolation.
            HourlyWeather item = (HourlyWeather) owner.chart.getItem(owner.chart.getCount() - 1);
            float rotation = TrendCard.getWindDirection(owner, item);
            windArrow.rotation = rotation;
        }
        return windArrow;
    }

}
