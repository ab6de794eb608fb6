/*
 * Supplies the per-item text, value and icon hooks of a ComplexCurveChart for one of UvIndexCard's
 * two charts, reading daily forecasts or hourly weather depending on mode. The value plotted for
 * each item comes from UvIndexCard.getDailyPrecip or getHourlyPrecip, and the axis label pairs a
 * level text with that same number. Item labels use date formats held by the owning UvIndexCard,
 * which assigns them in bindValue, so that must run before the chart draws.
 */
package app.trend;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.util.ReflectionUtils;
import app.chart.ComplexCurveChart;
import model.DailyForecast;
import model.DetailItem;
import model.HourlyWeather;

import java.util.Date;

/**
 * Bar chart for the UV index card.
 * <p>
 * Mode 0 shows daily forecasts, any other mode shows hourly weather.
 */
public final class HourlyBarChart extends ComplexCurveChart {

    public final int mode;
    public final UvIndexCard owner;
    /**
     * Index of the item whose text is cached in label; the starting -1 matches no index, so the
     * first call builds a label.
     */
    public int lastIndex = -1;
    public String label;

    public HourlyBarChart(UvIndexCard owner, ConstraintLayout parent, int mode) {
        super(parent);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final String formatAxisLabel(float x, float xRatio) {
        switch (mode) {
            case 0: {
                // xRatio picks an item: with 24 items and xRatio 0.5, index = (int) (23 * 0.5) =
                // 11.
                int index = (int) ((getCount() - 1) * xRatio);
                if (lastIndex != index) {
                    lastIndex = index;
                    DailyForecast item = (DailyForecast) getItem(index);
                    String levelText = null;
                    if (item != null) {
                        DetailItem detail = item.getDetail(33);
                        if (detail != null) {
                            levelText = detail.value;
                        }
                    }
                    // The text from the forecast's detail 33 wins; when it is null or empty, the
                    // level text is derived from the value, so a value of 7 gives
                    // getUvLevelText(7) followed by " Lv 7".
                    label = new StringBuilder()
                            .append(TextUtils.isEmpty(levelText)
                                            ? UvIndexHelper.getUvLevelText(UvIndexCard.getDailyPrecip(item))
                                            : levelText)
                            .append(" Lv ")
                            .append(UvIndexCard.getDailyPrecip(item))
                            .toString();
                }
                return label;
            }
            default: {
                int index = (int) ((getCount() - 1) * xRatio);
                if (lastIndex != index) {
                    lastIndex = index;
                    HourlyWeather item = (HourlyWeather) getItem(index);
                    // Hourly items read field 33 through ReflectionUtils rather than a detail
                    // entry; the label is then built the same way as for days.
                    String levelText = ReflectionUtils.getFieldValue(item, 33);
                    label = new StringBuilder()
                            .append(TextUtils.isEmpty(levelText)
                                            ? UvIndexHelper.getUvLevelText(UvIndexCard.getHourlyPrecip(item))
                                            : levelText)
                            .append(" Lv ")
                            .append(UvIndexCard.getHourlyPrecip(item))
                            .toString();
                }
                return label;
            }
        }
    }

    @Override
    public final String formatItemLabel(Object item) {
        switch (mode) {
            case 0:
                return owner.timeFormat.format(new Date(((DailyForecast) item).time));
            default:
                return owner.dateFormat.format(new Date(((HourlyWeather) item).time));
        }
    }

    @Override
    public final float getItemValue(Object item) {
        switch (mode) {
            case 0:
                return UvIndexCard.getDailyPrecip((DailyForecast) item);
            default:
                return UvIndexCard.getHourlyPrecip((HourlyWeather) item);
        }
    }

    @Override
    public final Drawable createIcon(float x) {
        // Neither mode supplies an icon for the chart.
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
