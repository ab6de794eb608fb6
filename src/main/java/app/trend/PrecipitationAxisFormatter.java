/*
 * Curve chart for the precipitation-probability card: variant 0 plots daily forecasts and any
 * other variant plots hourly items. Point labels use the owner holder's dayFormat and hourFormat,
 * so the owner must have bound before the chart asks for labels. Day values come from detail 26
 * through getPrecipitationValue, and hour values come from ReflectionUtils. Axis labels are
 * percentages cached on the last value shown.
 */
package app.trend;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.chart.ComplexCurveChart;
import app.binding.util.ReflectionUtils;

import java.util.Date;
import java.util.Locale;

import model.DailyForecast;
import model.HourlyWeather;

public final class PrecipitationAxisFormatter extends ComplexCurveChart {
    public String lastLabel;
    public final int variant;
    /**
     * Starts at -10000 so the first axis request never matches the cache, because formatAxisLabel
     * clamps its input to 0 or above.
     */
    public float lastValue = -10000.0f;
    public final PrecipitationViewHolder owner;


    public PrecipitationAxisFormatter(PrecipitationViewHolder owner, ViewGroup viewGroup, int variant) {
        super(viewGroup);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // app.chart.ComplexCurveChart
    public final String formatItemLabel(Object obj) {
        switch (this.variant) {
            case 0:  //Day
                // Day labels wrap the epoch time in a Date, while hour labels pass the boxed long
                // straight to the format.
                return owner.dayFormat.format(new Date(((DailyForecast) obj).time));
            default: //Hour
                return owner.hourFormat.format(Long.valueOf(((HourlyWeather) obj).time));
        }
    }

    @Override
    public final float getItemValue(Object obj) {
        switch (this.variant) {
            case 0: //Day
                return PrecipitationViewHolder.getPrecipitationValue((DailyForecast) obj);
            default: //Hour
                return ReflectionUtils.getIntField26((HourlyWeather) obj);
        }
    }

    @Override
    public final String formatAxisLabel(float f, float f2) {
        switch (this.variant) {
            case 0:
                // Negative values clamp to 0, and a repeat of the clamped value reuses the stored
                // string. For example, 42.0 builds " 42.0%" once and then returns the cached
                // label.
                float max = f < 0.0f ? 0.0f : f;
                if (max == this.lastValue) {
                    return this.lastLabel;
                }
                this.lastValue = max;
                String format = String.format(Locale.US, " %.1f%%", Float.valueOf(max));
                this.lastLabel = format;
                return format;

            default:
                float max2 = f < 0.0f ? 0.0f : f;
                if (max2 == this.lastValue) {
                    return this.lastLabel;
                }
                this.lastValue = max2;
                String format2 = String.format(Locale.US, " %.1f%%", Float.valueOf(max2));
                this.lastLabel = format2;
                return format2;
        }
    }

    @Override
    public final Drawable createIcon(float f) {
        switch (this.variant) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
