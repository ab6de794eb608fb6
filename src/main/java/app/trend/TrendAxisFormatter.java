package app.trend;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.chart.ComplexCurveChart;
import app.binding.util.ReflectionUtils;
import app.support.WeatherUtils;

import java.util.Date;
import java.util.Locale;

import model.DailyForecast;
import model.HourlyWeather;

/**
 * The labels and values depend on variant. Variants 0 (hourly amounts) and 1 (daily sums) need a
 * PrecipitationViewHolder owner, and all others need a TrendCard owner.
 */
public final class TrendAxisFormatter extends ComplexCurveChart {
    public String lastLabel;

    /**
     * A single-entry label cache. The first call formats unless it is asked for exactly -10000.
     */
    public float lastValue = -10000.0f;
    public final int variant;
    public final SwitchViewHolder owner;


    public TrendAxisFormatter(SwitchViewHolder owner, ViewGroup viewGroup, int variant) {
        super(viewGroup);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String formatItemLabel(Object obj) {
        switch (this.variant) {
            case 0:
                return ((PrecipitationViewHolder) owner).hourFormat.format(new Date(((HourlyWeather) obj).time));
            case 1:
                return ((PrecipitationViewHolder) owner).dayFormat.format(Long.valueOf(((DailyForecast) obj).time));
            default:
                return ((TrendCard) owner).timeFormat.format(Long.valueOf(((HourlyWeather) obj).time));
        }
    }

    @Override
    public final float getItemValue(Object obj) {
        switch (this.variant) {
            case 0: {
                double amount = ReflectionUtils.getDoubleFieldWithFallback((HourlyWeather) obj);
                // Negative amounts are drawn as 0 before unit conversion.
                return amount < 0.0d ? 0.0f : (float) WeatherUtils.convertLength(amount);
            }
            case 1:
                return PrecipitationViewHolder.sumPrecipitation((DailyForecast) obj);
            default:
                return WeatherUtils.convertDistanceRounded(ReflectionUtils.getDoubleField22((HourlyWeather) obj));
        }
    }

    @Override
    public final String formatAxisLabel(float f, float f2) {

        switch (this.variant) {
            case 0:
                // Negative axis values read " 0.0", and repeating the previous value reuses the
                // cached string.
                float max = f < 0.0f ? 0.0f : f;
                if (max == this.lastValue) {
                    return this.lastLabel;
                }
                this.lastValue = max;
                String format = String.format(Locale.US, " %.1f", Float.valueOf(max));
                this.lastLabel = format;
                return format;
            case 1:
                float max2 = f < 0.0f ? 0.0f : f;
                if (max2 == this.lastValue) {
                    return this.lastLabel;
                }
                this.lastValue = max2;
                Locale locale = Locale.US;
                String lengthUnit = WeatherUtils.getLengthUnit();
                // Only the daily variant appends the length unit, e.g. 3 gives " 3.0" plus the
                // unit.
                String format2 = String.format(locale, " %.1f".concat(lengthUnit), Float.valueOf(max2));
                this.lastLabel = format2;
                return format2;
            default:
                // This variant does not clamp negatives.
                if (f == this.lastValue) {
                    return this.lastLabel;
                }
                this.lastValue = f;
                String format3 = String.format(Locale.US, " %.1f", Float.valueOf(f));
                this.lastLabel = format3;
                return format3;
        }
    }

    /**
     * No variant draws an icon.
     */
    @Override
    public final Drawable createIcon(float f) {
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            default:
                return null;
        }
    }
}
