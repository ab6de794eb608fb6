/*
 * Checks one weather condition, chosen by index, against an hourly list whose first entry is
 * treated as the current hour. A match returns that condition's tip string with the matching
 * entry's hour from QuickTips.hourText. No match, or a null or empty list, returns null. Most
 * indexes return at the first matching entry in their window, while index 0 compares the warmest
 * and coldest entries with the current one.
 */
package quicktips;

import com.fenvaro.weather.R;

import java.util.List;
import java.util.TimeZone;

import model.DetailItem;
import model.HourlyWeather;

/**
 * The quick tip rules by index: 0 a big temperature change in the next 24 hours, 1 rain starting
 * within 12 hours, 2 rain stopping within 12 hours, 3 snow within 24 hours, 4 strong wind within
 * 24 hours, 5 thunderstorms within 24 hours, 6 fog within 12 hours, 7 a very high UV index within
 * 12 hours.
 */
public final class IndexedQuickTip implements QuickTipRule {
    public final int index;

    public IndexedQuickTip(int index) {
        this.index = index;
    }

    @Override
    public String getTip(TimeZone timeZone, List hourlyList, List notices) {
        if (hourlyList == null || hourlyList.isEmpty()) {
            return null;
        }
        HourlyWeather now = (HourlyWeather) hourlyList.get(0);
        // Window bounds are exclusive: 13 covers the current entry plus the next 12, and 25 covers
        // the current entry plus the next 24. Shorter lists just shorten the windows.
        int last12 = Math.min(hourlyList.size(), 13);
        int last24 = Math.min(hourlyList.size(), 25);
        switch (index) {
            case 0: {
                HourlyWeather max = now, min = now;
                for (int i = 1; i < last24; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (h.temperature > max.temperature) max = h;
                    if (h.temperature < min.temperature) min = h;
                }
                // A rise is tested first, so when both differences reach 8 the rise wins. For
                // example, now 10 and a high of 19 differ by 9, so the tip names the high's hour.
                // Strict comparisons keep the earliest of equal extremes.
                if (max.temperature - now.temperature >= 8) {
                    return QuickTips.text(R.string.quick_tip_temp_rise, QuickTips.hourText(max, timeZone));
                }
                if (now.temperature - min.temperature >= 8) {
                    return QuickTips.text(R.string.quick_tip_temp_drop, QuickTips.hourText(min, timeZone));
                }
                return null;
            }
            case 1:
                // Rain already falling cannot be starting. Later entries match on a rain weather
                // code or a precipitation chance of at least 60.
                if (QuickTips.isRain(now)) return null;
                for (int i = 1; i < last12; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (QuickTips.isRain(h) || h.precipProbability >= 60) {
                        return QuickTips.text(R.string.quick_tip_rain_start, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            case 2:
                // This mirrors index 1: it needs rain now and names the first later entry within
                // 12 whose code is not rain.
                if (!QuickTips.isRain(now)) return null;
                for (int i = 1; i < last12; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (!QuickTips.isRain(h)) {
                        return QuickTips.text(R.string.quick_tip_rain_stop, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            case 3:
                // The snow, wind and thunder scans start at the current entry, so a condition
                // already present is reported with the current hour.
                for (int i = 0; i < last24; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (QuickTips.isSnow(h)) {
                        return QuickTips.text(R.string.quick_tip_snow, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            case 4:
                for (int i = 0; i < last24; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    // QuickTips.figure gives -1 for a missing or unparseable value, so such
                    // entries never reach the 40 threshold.
                    if (QuickTips.figure(h, DetailItem.WIND_SPEED) >= 40) {
                        return QuickTips.text(R.string.quick_tip_wind, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            case 5:
                for (int i = 0; i < last24; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (QuickTips.isThunder(h)) {
                        return QuickTips.text(R.string.quick_tip_thunder, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            case 6:
                for (int i = 0; i < last12; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (QuickTips.isFog(h)) {
                        return QuickTips.text(R.string.quick_tip_fog, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
            // Index 7 and any index outside 0 to 6 land here.
            default:
                for (int i = 0; i < last12; i++) {
                    HourlyWeather h = (HourlyWeather) hourlyList.get(i);
                    if (h.isDayTime && QuickTips.figure(h, DetailItem.UV_INDEX) >= 8) {
                        return QuickTips.text(R.string.quick_tip_uv, QuickTips.hourText(h, timeZone));
                    }
                }
                return null;
        }
    }
}
