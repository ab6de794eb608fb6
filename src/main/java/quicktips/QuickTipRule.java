package quicktips;

import java.util.List;
import java.util.TimeZone;

/**
 * One rule of the hourly card's one-line tip: it looks at the coming hours (model.HourlyWeather,
 * from now on) and the city's notices, and gives a tip or null when it does not apply.
 */
public interface QuickTipRule {
    String getTip(TimeZone timeZone, List hourlyList, List notices);
}
