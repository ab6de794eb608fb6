/*
 * Builds a tip naming the weather description seen most often in the first 24 entries of the
 * hourly list. It returns null when the list is null or empty or has no non-empty description.
 */
package quicktips;

import com.fenvaro.weather.R;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import model.HourlyWeather;

/**
 * The last quick tip rule: the condition seen most often in the next 24 hours.
 */
public final class DefaultQuickTip implements QuickTipRule {
    @Override
    public String getTip(TimeZone timeZone, List hourlyList, List notices) {
        if (hourlyList == null || hourlyList.isEmpty()) {
            return null;
        }
        HashMap<String, Integer> counts = new HashMap<>();
        String best = null;
        int bestCount = 0;
        for (int i = 0; i < Math.min(hourlyList.size(), 24); i++) {
            String description = ((HourlyWeather) hourlyList.get(i)).description;
            if (description == null || description.isEmpty()) continue;
            int count = counts.containsKey(description) ? counts.get(description) + 1 : 1;
            counts.put(description, count);
            // The strictly greater test keeps the first description to reach the top count. With
            // A, B, A, B, A reaches 2 first, and B's later 2 does not replace it.
            if (count > bestCount) {
                bestCount = count;
                best = description;
            }
        }
        return best == null ? null : QuickTips.text(R.string.quick_tip_default, best);
    }
}
