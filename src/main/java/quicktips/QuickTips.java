package quicktips;

import com.fenvaro.weather.base.application.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.binding.util.WeatherUtils;

import model.DetailItem;
import model.HourlyWeather;

/**
 * What the quick tip rules share: weather state groups (the app's weather states, NotificationHelper.getWeatherIconRes), figures of an
 * hour and the tip text.
 */
final class QuickTips {
    private QuickTips() {
    }

    static boolean isThunder(HourlyWeather h) {
        return h.weatherCode == 7 || h.weatherCode == 9;
    }

    static boolean isRain(HourlyWeather h) {
        return h.weatherCode == 6 || h.weatherCode == 10;
    }

    static boolean isSnow(HourlyWeather h) {
        return h.weatherCode == 8;
    }

    static boolean isFog(HourlyWeather h) {
        return h.weatherCode == 11;
    }

    static double figure(HourlyWeather h, int type) {
        DetailItem item = h.getDetail(type);
        if (item == null || item.value == null) {
            return -1;
        }
        try {
            return Double.parseDouble(item.value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The hour of the day of h in the city's zone, as the time format setting shows it. */
    static String hourText(HourlyWeather h, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(WeatherUtils.is24HourFormat() ? "HH:mm" : "h a", Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(h.time);
    }

    static String text(int stringRes, Object arg) {
        return String.format(Locale.getDefault(), BaseApplication.getStringById(stringRes), arg);
    }
}
