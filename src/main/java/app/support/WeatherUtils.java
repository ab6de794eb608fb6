/*
 * Static helpers for a weather screen: they convert and format temperature, wind, length, distance
 * and pressure values, reading the unit choices from SettingsHolder.settingsConfig.delegate on
 * every call, so a settings change takes effect on the next call. Forecast lists are trimmed to
 * the present by subListFromNow and subListAroundNow. getTodayForecasts and getHourlyItems feed
 * resolveDisplayState and buildDisplayItems, which pair hours with that day's sunrise and sunset
 * through TyphoonTracker. A SharedPreferences layer is fronted by the shared in-memory map of
 * CacheHolder.spCache, and the write methods keep it in step with the preferences file. Device
 * probes (network, memory, CPU frequency level, font scale), toast and pixel helpers round it out.
 */
package app.support;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.typhoon.TyphoonTracker;
import cache.SpCache;
import common.CacheHolder;
import model.DailyForecast;
import model.HourlyWeather;
import ui.settings.SettingsHolder;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class WeatherUtils {

    /**
     * Shared AppHelper instance, passed to File.listFiles when getCpuMaxFreqLevel falls back to
     * counting entries under the cpu directory.
     */
    public static final AppHelper helper = new AppHelper();

    /**
     * Rounds to a whole degree in the unit chosen by the delegate's o() value (0 means Celsius,
     * any other value Fahrenheit) and appends "C" or "F" after the degree sign.
     */
    @NonNull
    public static String formatTemperatureUnit(final double celsius) {
        final boolean isCelsius = ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).o() == 0;
        // Fahrenheit example: 21.6 °C gives 1.8 * 21.6 + 32 = 70.88, which rounds to 71, so the
        // result is "71°F".
        final int value = (int) (isCelsius ? Math.round(celsius) : Math.round(1.8 * celsius + 32));
        return String.format(Locale.getDefault(), "%d°", value) + (isCelsius ? "C" : "F");
    }

    /**
     * The 12-hour pattern "h a" prints only the hour, e.g. "3 PM"; getTimeFormatWithMinutes keeps
     * the minutes as well.
     */
    @NonNull
    public static SimpleDateFormat getHourFormat() {
        final boolean is24h = ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).z();
        return new SimpleDateFormat(is24h ? "HH:mm" : "h a", Locale.US);
    }

    /**
     * 长度单位转换
     */
    public static long convertDistanceRounded(double mmValue) {
        // When q() is 1 the value is only rounded, so the input is taken as kilometres; any other
        // setting divides by 1.609 to get miles, e.g. 16.09 becomes 10.
        if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).q() == 1) {
            return Math.round(mmValue);
        } else {
            return Math.round(mmValue / 1.609f);
        }
    }

    /**
     * Uses the same q() rule and divisor as convertDistanceRounded and adds the unit label, e.g.
     * 8.2 becomes "8 km" or, in miles, 8.2 / 1.609 ≈ 5.1, giving "5 miles".
     */
    public static String formatDistance(double mmValue) {
        return (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).q() == 1) ? Math.round(mmValue) + " km" : Math.round(mmValue / 1.609f) + " miles";
    }

    /**
     * Returns an empty list for null data, otherwise at most the window picked by subListFromNow
     * with a minimum of 5 entries. It may drop the first entry when that entry does not fall on
     * the city's current local day.
     */
    @Nullable
    public static List<DailyForecast> getTodayForecasts(@Nullable WeatherData weatherData) {
        if (weatherData == null) {
            return new ArrayList<DailyForecast>();
        }
        List<DailyForecast> list = subListFromNow(weatherData.getDailyForecasts(), 5);
        if (list == null || list.size() < 2 || weatherData.cityInfo == null) {
            return list;
        }
        // The first entry decides: if it falls on today's local date in the city's time zone the
        // list stays as is; otherwise the 7-hour test below decides whether yesterday's entry is
        // skipped.
        DailyForecast dailyForecast = list.get(0);
        if (isSameDay(dailyForecast.time, weatherData.cityInfo.timeZone)) { // 判断是否为同一天（本地时间）
            return list;
        } else if (isSameDay(System.currentTimeMillis() - 7 * 3600 * 1000, weatherData.cityInfo.timeZone)) {
            // Reached when now minus 7 hours is still today locally, i.e. it is 07:00 or later in
            // the city. At 10:00 a leading entry from yesterday is dropped; at 03:00 it is kept.
            return list.subList(1, list.size());
        } else {
            return list;
        }
    }

    /**
     * Returns true only when an active network exists and is both connected and in state
     * CONNECTED. Any exception, such as a missing service, leads to false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            // 无网络
        }
        return false;
    }

    /**
     * 是否有网络连接
     *
     * @param mC Context
     * @return 是否存在
     */
    public static boolean isConnectedToNetwork(Context mC) {
        // Same test as isNetworkConnected; an exception thrown while querying the service returns
        // false.
        try {
            ConnectivityManager cm = (ConnectivityManager) mC
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            // 无网络
            return false;
        }
    }


    /**
     * 根据天气代码和纬度判断是否为雪天气情况
     *
     * @param weatherCode 天气代码
     * @param latitude    纬度
     */
    public static boolean isSnowyCondition(final double weatherCode, final double latitude) {
        // True only for codes 6, 7, 8 or 9 north of latitude 40: code 7 at latitude 45 gives true,
        // while exactly 40.0 gives false.
        return (weatherCode == 6.0 || weatherCode == 7.0 || weatherCode == 8.0 || weatherCode == 9.0) && latitude > (double) 40;
    }

    /**
     * Empty list for null data. Otherwise the hourly list starts at the hour in progress or the
     * next one, as chosen by subListAroundNow; with a count of 0 its tail-padding branch never
     * applies.
     */
    @NonNull
    public static List<HourlyWeather> getHourlyItems(@Nullable WeatherData weatherData) {
        if (weatherData == null) {
            return new ArrayList<HourlyWeather>();
        }
        return subListAroundNow(weatherData.getHourlyWeathers(), 0);
    }

    /**
     * The first entry of getHourlyItems stands for the current hour; null when there is none.
     */
    @Nullable
    public static HourlyWeather getCurrentItem(@Nullable WeatherData weatherData) {
        List<HourlyWeather> hourlyItems = getHourlyItems(weatherData);
        return isListEmpty(hourlyItems) ? null : hourlyItems.get(0);
    }

    public static boolean isListEmpty(@Nullable List<?> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Returns a two-element array {weather code or phase, day flag 1/0}. The plain current item is
     * used unless today's forecast exists and the tracker for this hour reports a sunrise or
     * sunset window.
     */
    public static int[] resolveDisplayState(@Nullable WeatherData wd,
                                            @NonNull List<HourlyWeather> hourlyWeather,
                                            @NonNull HourlyWeather currentItem) {
        // Fewer than two hours or no weather data leaves no next hour to compare with, so the
        // current item's own code and isDayTime are returned.
        if (hourlyWeather == null || hourlyWeather.size() < 2 || wd == null) {
            return new int[]{currentItem.weatherCode, currentItem.isDayTime ? 1 : 0};
        }
        List<DailyForecast> todayForecasts = getTodayForecasts(wd);
        DailyForecast todayForecast = WeatherUtils.isListEmpty(todayForecasts) ? null : todayForecasts.get(0);

        boolean isToday = todayForecast != null && hourlyWeather.size() > 1;
        if (!isToday) {
            return new int[]{currentItem.weatherCode, currentItem.isDayTime ? 1 : 0};
        }
        // The tracker is built from the current hour and compared against the next hour and
        // today's sunrise and sunset millis.
        TyphoonTracker currentState = new TyphoonTracker(currentItem);
        currentState.update(hourlyWeather.get(1), todayForecast.sunriseMillis, todayForecast.sunsetMillis);
        // The single | evaluates both flags; for two plain booleans the result equals ||.
        if (currentState.inFirstWindow | currentState.inSecondWindow) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(wd.cityInfo.timeZone);
            // The current time in epoch millis. In the first window it is compared with today's
            // sunrise, in the second with today's sunset.
            long localTimeMilli = calendar.getTimeInMillis();
            boolean inFirstWindow = currentState.inFirstWindow;
            boolean needUpdate = inFirstWindow ? localTimeMilli < todayForecast.sunriseMillis : localTimeMilli < todayForecast.sunsetMillis;
            if (needUpdate) {
                currentState = new TyphoonTracker(currentItem);
                // If the sun event is still ahead, a fresh tracker from the current hour is
                // stepped with the window flags; its phase and firstWindowActive replace the code
                // and day flag.
                currentState.stepPhase(inFirstWindow, !inFirstWindow);
            }
            boolean isAfternoon = currentState.firstWindowActive;
            return new int[]{currentState.phase, isAfternoon ? 1 : 0};
        } else {
            boolean isAfternoon = currentItem.isDayTime;
            return new int[]{currentItem.weatherCode, isAfternoon ? 1 : 0};
        }
    }

    /**
     * Maps s() 0 to km/h, 1 to miles/h, 2 to m/s, 3 to knots, and any other value to m/s. Example:
     * 36 km/h gives 36, 22, 10 or 19 respectively.
     */
    public static int convertWindSpeedRounded(double kmSpeed) {
        switch (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).s()) {
            case 0: // km/h
                return (int) Math.round(kmSpeed);
            case 1: // miles/h
                return (int) Math.round(kmSpeed / 1.609);
            case 2: // m/s
                return (int) Math.round(kmSpeed / 3.6);
            case 3: // kt
                return (int) Math.round(kmSpeed / 1.85101);
            default:
                return (int) Math.round(kmSpeed / 3.6);
        }
    }

    /** A wind speed in km/h as the wind wheel shows it: in the unit the settings choose, rounded. */
    public static float convertWindDegree(double kmSpeed) {
        return convertWindSpeedRounded(kmSpeed);
    }

    /**
     * Same s() mapping and divisors as convertWindSpeedRounded, with the unit label appended, e.g.
     * 36 km/h as m/s gives "10 m/s".
     */
    public static String formatWindSpeed(double kmSpeed) {
        switch (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).s()) {
            case 0: // km/h
                return Math.round(kmSpeed) + " km/h";
            case 1: // miles/h
                return Math.round(kmSpeed / 1.609) + " miles/h";
            case 2: // m/s
                return Math.round(kmSpeed / 3.6) + " m/s";
            case 3: // kt
                return Math.round(kmSpeed / 1.85101) + " kt";
            default:
                return Math.round(kmSpeed / 3.6) + " m/s";
        }
    }

    /**
     * Converts by the s() mapping and keeps one decimal: 10 km/h as m/s is 2.777…, formatted as
     * "2.8", and returns 2.8.
     */
    public static double convertWindSpeed(double kmSpeed) {
        double result;
        switch (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).s()) {
            case 0: // km/h
                result = kmSpeed;
                break;
            case 1: // miles/h
                result = (kmSpeed / 1.609);
                break;
            case 2: // m/s
                result = (kmSpeed / 3.6);
                break;
            case 3: // kt
                result = (kmSpeed / 1.85101);
                break;
            default:
                result = (kmSpeed / 3.6);
        }
        // Locale.US keeps the decimal point as '.', so Double.parseDouble can read the string back
        // in any device locale.
        String stringValue = String.format(Locale.US, "%.1f", result);
        // Values that round to "0.0", and any value below 0.0001 including negatives, come back as
        // exactly 0.0.
        return (result == 0 || "0.0".equals(stringValue) || result < 0.0001) ? 0.0 : Double.parseDouble(stringValue);
    }

    /**
     * Labels follow the same s() mapping as the wind conversions, with m/s for unknown values.
     */
    public static String getWindSpeedUnit() {
        switch (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).s()) {
            case 0:
                return "km/h";
            case 1:
                return "miles/h";
            case 2:
                return "m/s";
            case 3:
                return "kt";
            default:
                return "m/s";
        }
    }

    /**
     * Reaches Toast's private mTN object by reflection and replaces its mHandler with an h_2
     * instance that holds the original handler in its b field. showToast calls this only on API
     * level 25.
     */
    public static void fixToastHandler(@NonNull Toast toast) {
        try {
            // noinspection JavaReflectionMemberAccess
            Field fieldTN = Toast.class.getDeclaredField("mTN");
            fieldTN.setAccessible(true);
            Object tn = fieldTN.get(toast);
            // The handler field is looked up on the runtime class of the mTN object, because it
            // belongs to that object and not to Toast itself.
            Field fieldHandler = tn.getClass().getDeclaredField("mHandler");
            fieldHandler.setAccessible(true);
            Handler actualHandler = (Handler) fieldHandler.get(tn);
            // 用包装 Handler 替换 Toast 内部的 mHandler
            androidx.appcompat.app.h_2 wrapperHandler = new androidx.appcompat.app.h_2(1);
            wrapperHandler.b = actualHandler;
            fieldHandler.set(tn, wrapperHandler);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds the list that pairs each hour with its sunrise and sunset. With no daily data, each
     * hour becomes one tracker without update. Otherwise each hour gets a tracker updated against
     * the next hour, preceded by an extra stepped tracker whenever a window flag is set.
     */
    @NonNull
    public static ArrayList<Object> buildDisplayItems(@Nullable WeatherData wd) {
        @NonNull List<HourlyWeather> outerList = getHourlyItems(wd);
        @NonNull List<DailyForecast> daily = getTodayForecasts(wd);
        ArrayList<Object> items = new ArrayList<>();
        if (isListEmpty(daily)) {
            for (HourlyWeather hw : outerList) {
                items.add(new TyphoonTracker(hw));
            }
        } else {
            final int outerCount = outerList.size();
            final int dailyCount = daily.size();
            int idx = 0;
            long sunriseMillis = 0;
            long sunsetMillis = 0;
            int dailyIdx = 0;
            for (HourlyWeather hw : outerList) {
                int outerIndex = ++idx;
                // The daily index only moves forward, and only when an hour passes the current
                // sunset. Sunset starts at 0, so the first hour always loads the first day.
                if (hw.time > sunsetMillis && dailyIdx < dailyCount) {
                    int innerIndex = dailyIdx;
                    while (dailyIdx < dailyCount) {
                        DailyForecast dailyItem = daily.get(dailyIdx++);
                        sunriseMillis = dailyItem.sunriseMillis;
                        sunsetMillis = dailyItem.sunsetMillis;
                        innerIndex++;
                        // Days whose sunrise and sunset both precede the hour are skipped. Example
                        // with hours 17:00 and 19:00 and today's sunset 18:30: 17:00 stays on
                        // today, and 19:00 moves to tomorrow's sunrise and sunset.
                        if (hw.time > sunriseMillis && hw.time > sunsetMillis) {
                            continue;
                        }
                        break;
                    }
                    // innerIndex starts at dailyIdx and rises once per day consumed, so this
                    // assignment leaves dailyIdx at the same value.
                    dailyIdx = innerIndex;
                }
                TyphoonTracker thisItem = new TyphoonTracker(hw);
                // nextItem is the same object as thisItem; update changes it in place before it is
                // added.
                TyphoonTracker nextItem = thisItem;
                // outerIndex was already incremented, so it points at the following hour; for the
                // last hour null is passed.
                nextItem.update(outerIndex >= outerCount ? null : outerList.get(outerIndex), sunriseMillis, sunsetMillis);
                // When a window flag is set, the extra tracker is inserted before the hour's own
                // item, so it sits ahead of that hour in the list.
                if (nextItem.inFirstWindow | nextItem.inSecondWindow) {
                    TyphoonTracker sunTimeItem = new TyphoonTracker(hw);
                    sunTimeItem.stepPhase(nextItem.inFirstWindow, nextItem.inSecondWindow);
                    items.add(sunTimeItem);
                }
                items.add(nextItem);
            }
        }
        return items;
    }

    /**
     * n() 1 divides by 10 for centimetres, n() 2 divides by 10 and 2.54 for inches, and any other
     * value keeps millimetres. Example: 12 mm gives 1.2 cm or about 0.5 in.
     */
    public static double convertLength(double mmValue) {
        if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 1) { // cm
            mmValue = mmValue / 10;
        } else if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 2) { // inch
            mmValue = mmValue / 10 / 2.54f;
        }
        // The same one-decimal round trip as convertWindSpeed: Locale.US for parsing, with tiny,
        // zero and negative values returned as 0.0.
        String stringValue = String.format(Locale.US, "%.1f", mmValue);
        return (mmValue == 0 || "0.0".equals(stringValue) || mmValue < 0.0001) ? 0.0 : Double.parseDouble(stringValue);
    }

    /**
     * String.valueOf on a double always shows a decimal part, so 5 mm prints as "5.0 mm".
     */
    public static String formatLength(double mmValue) {
        String result = String.valueOf(convertLength(mmValue));
        if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 1) { // cm
            return result + " cm";
        } else if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 2) { // inch
            return result + " in";
        } else {
            return result + " mm";
        }
    }

    public static String getLengthUnit() {
        if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 1) { // cm
            return "cm";
        } else if (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).n() == 2) { // inch
            return "in";
        } else {
            return "mm";
        }
    }

    /**
     * m() picks inHg (×0.0295), mmHg (×0.75), Pa (×100), or millibars for any other value.
     * Example: 1013.25 mb as mmHg is 759.94, shown as "759.9 mmHg".
     */
    public static String formatPressure(double mbarValue) {
        String unit;
        double value;
        switch (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).m()) {
            case 1: // inHg
                value = mbarValue * 0.0295;
                unit = "inHg";
                break;
            case 2: // mmHg
                value = mbarValue * 0.75;
                unit = "mmHg";
                break;
            case 3: // Pa
                value = mbarValue * 100;
                unit = "Pa";
                break;
            default: // mb
                value = mbarValue;
                unit = "mb";
                break;
        }
        String stringValue = String.format(Locale.US, "%.1f", value);
        // A trailing ".0" is removed, so 1013.0 shows as "1013 mb" and 101325.0 Pa as "101325 Pa";
        // a pattern has only one decimal point, so replace hits just that suffix.
        if (stringValue.endsWith(".0")) {
            stringValue = stringValue.replace(".0", "");
        }
        return stringValue + " " + unit;
    }

    @NonNull
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(getDateFormatPattern(), Locale.US);
    }

    /**
     * Removes the year and its separator from the user's date pattern: "yyyy/MM/dd" becomes
     * "MM/dd", "dd/MM/yyyy" becomes "dd/MM", and "yyyy-MM-dd" becomes "MM-dd".
     */
    @NonNull
    public static String getDateFormatPattern() {
        return ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).f().replace("yyyy/", "").replace("/yyyy", "").replace("yyyy-", "");
    }

    /**
     * Splits milliseconds into days, hours and minutes and drops the seconds. Example: 90,061,000
     * ms is 1 day plus 3,661,000 ms, giving "1 day 1 hrs 1 mins".
     */
    public static String formatDuration(long durationMillis) {
        StringBuilder sb = new StringBuilder();
        // Strictly greater than one day, so exactly 86,400,000 ms gives "24 hrs 0 mins".
        if (durationMillis > 24 * 3600 * 1000) {
            sb.append(durationMillis / (24 * 3600 * 1000));
            sb.append(" day ");
            durationMillis = durationMillis % (24 * 3600 * 1000);
        }
        if (durationMillis >= 3600 * 1000) {
            sb.append(durationMillis / (3600 * 1000));
            sb.append(" hrs ");
            durationMillis = durationMillis % (3600 * 1000);
        } else {
            sb.append("0 hrs ");
        }
        // Also strict: a remainder of exactly 60,000 ms prints "0 mins".
        if (durationMillis > 60 * 1000) {
            sb.append(durationMillis / (60 * 1000));
            sb.append(" mins");
        } else {
            sb.append("0 mins");
        }
        return sb.toString();
    }

    /**
     * 从最近一天开始截取每日天气数据
     */
    @Nullable
    public static List<DailyForecast> subListFromNow(ArrayList<DailyForecast> data, int defaultCount) {
        // data must be non-null. The result is an ArrayList.subList view backed by data, so
        // changes to either show in the other.
        if (data.isEmpty()) return new ArrayList<>();
        long nowTimeMilli = System.currentTimeMillis();
        long oneDayBefore = 24 * 3600 * 1000;
        long second = nowTimeMilli / 1000;
        // Times are compared in whole seconds: the window runs from 24 hours before now,
        // inclusive, up to now, exclusive.
        long firstLimit = second - oneDayBefore / 1000;
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            long tempMsec = data.get(i).time / 1000;
            // The first entry whose time falls in the last 24 hours marks the start of the result.
            if (tempMsec >= firstLimit && tempMsec < second) {
                position = i;
                // Pads from the tail to keep defaultCount entries: with 10 entries, a match at
                // index 7 and a count of 5, only 3 remain, so subList(5, 10) is returned.
                if (data.size() - position < defaultCount) {
                    return data.subList(Math.max(data.size() - defaultCount, 0), data.size());
                } else {
                    return data.subList(position, data.size());
                }
            }
        }
        // No entry in the last day returns the whole list as a view.
        return data.subList(0, data.size());
    }


    /**
     * 从当前时间附近开始截取逐小时天气数据
     */
    @Nullable
    public static List<HourlyWeather> subListAroundNow(ArrayList<HourlyWeather> data, int defaultCount) {
        // data must be non-null; the result is a view backed by data.
        if (data.isEmpty()) return new ArrayList<>();
        long nowTimeMilli = System.currentTimeMillis();
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            // Finds the first entry at or after now; if none exists the whole list is returned.
            if (data.get(i).time >= nowTimeMilli) {
                position = i;
                // A first entry already in the future means nothing is earlier, so the whole list
                // is returned.
                if (position == 0) {
                    return data.subList(0, data.size());
                }
                if (data.size() - position < defaultCount) {
                    return data.subList(Math.max(data.size() - defaultCount, 0), data.size());
                }
                // The previous entry is kept when it lies within an hour of now. With entries
                // 13:00 and 14:00 and now 13:20, the 13:00 entry is 20 minutes away and the result
                // starts there; if it were more than an hour away, the result would start at
                // 14:00.
                long t = Math.abs(nowTimeMilli - data.get(position - 1).time);
                if (t > 3600 * 1000) {
                    return data.subList(position, data.size());
                } else {
                    return data.subList(position - 1, data.size());
                }
            }
        }
        return data.subList(0, data.size());
    }

    /**
     * 获取当前时间
     */
    public static String formatCurrentDate(String format) {
        // Formats the current time with the given pattern; Locale.US fixes month and am/pm names
        // to English.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 获取可用内存（GB）
     */
    public static int getAvailableMemoryGb(Context context) {
        // Integer division by 1,073,741,824 truncates, so 3.9 GiB of free memory reports 3. Any
        // failure returns -1.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            return (int) (mi.availMem / (1024 * 1024 * 1024));
        } catch (Throwable t) {
            t.getMessage();
        }
        return -1;
    }

    /**
     * 获取核数
     */
    public static int readSysCpuValue(String path) {
        // Reads one line from a sysfs cpu range file and returns the number of cores it covers, or
        // -1 when the file can't be read or the line has another form.
        int cores = -1;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            BufferedReader buf = new BufferedReader(new InputStreamReader(inputStream));
            String fstLine = buf.readLine();

            buf.close();

            // Only lines of the form "0-N" count; "0-7" yields 7 + 1 = 8, while a single "0" or a
            // list with commas yields -1.
            if (fstLine != null && fstLine.matches("0-[\\d]+$")) {
                cores = Integer.valueOf(fstLine.substring(2)).intValue();
                cores = cores + 1;
            }
        } catch (IOException e) {
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return cores;
    }

    /**
     * 获取Cpu Freq等级
     */
    public static int getCpuMaxFreqLevel() {
        // Finds the highest per-core maximum frequency in kHz, with /proc/cpuinfo as a fallback,
        // and maps it to a level from 0 to 3. Example: 2,400,000 kHz becomes 2400 MHz, which is
        // level 2.
        int freqMax = -1;
        try {
            int longetsoFar = -1;
            int coreCnt;

            try {
                // The core count is taken from possible, then present, then from counting cpu
                // directory entries accepted by helper; if listFiles returns null, the
                // NullPointerException sets the count to -1.
                coreCnt = readSysCpuValue("/sys/devices/system/cpu/possible");
                if (coreCnt == -1) {
                    coreCnt = readSysCpuValue("/sys/devices/system/cpu/present");
                }
                if (coreCnt == -1) {
                    coreCnt = new File("/sys/devices/system/cpu/").listFiles(helper).length;
                }
            } catch (SecurityException | NullPointerException e) {
                coreCnt = -1;
            }

            // Cores whose cpuinfo_max_freq file is missing or unreadable are skipped; a file
            // without leading digits raises NumberFormatException, which is ignored here.
            for (int i = 0; i < coreCnt; ++i) {
                String filename = "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File cpuInfoMaxFreqFile = new File(filename);

                if (cpuInfoMaxFreqFile.exists() && cpuInfoMaxFreqFile.canRead()) {
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);
                    try {
                        stream.read(buffer);

                        int endIndex = 0;
                        //Trim the first number out of the byte buffer.
                        while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) {
                            endIndex++;
                        }
                        String str = new String(buffer, 0, endIndex);
                        Integer freqBound = Integer.parseInt(str);

                        if (freqBound > longetsoFar) {
                            longetsoFar = freqBound;
                        }
                    } catch (NumberFormatException e) {
                    } finally {
                        stream.close();
                    }

                }
            }

            // With no cpufreq value found, the first "cpu MHz" line in the first 1024 bytes of
            // /proc/cpuinfo is used, scaled to kHz.
            if (longetsoFar == -1) {
                final String FREQ_PROP = "cpu MHz";

                int currentVal = -1;
                FileInputStream is = new FileInputStream("/proc/cpuinfo");
                try {
                    byte[] buffer = new byte[1024];
                    int bytesRd = is.read(buffer);

                    search:
                    for (int read = 0; read < bytesRd; read++) {
                        // A match is only attempted at the start of the buffer or right after a
                        // newline, so "cpu MHz" must open a line.
                        if (buffer[read] == '\n' || read == 0) {
                            if (buffer[read] == '\n') {
                                read++;
                            }

                            // Compares bytes against "cpu MHz" one character at a time; on a full
                            // match, pos is the index of its last character, which is passed to
                            // parseCpuMhz.
                            for (int pos = read; pos < bytesRd; pos++) {
                                int propIdx = pos - read;
                                if (buffer[pos] != FREQ_PROP.charAt(propIdx)) {
                                    break;
                                }
                                if (propIdx == FREQ_PROP.length() - 1) {
                                    currentVal = parseCpuMhz(pos, buffer);
                                    break search;
                                }
                            }
                        }
                    }
                } catch (IOException ex) {
                } catch (NumberFormatException ignore) {

                } finally {
                    is.close();
                }

                // If the line was not found, -1 becomes -1000, which does not beat the current -1.
                currentVal = currentVal * 1000; //MHz to Khz (for output).
                longetsoFar = currentVal > longetsoFar ? currentVal : longetsoFar;
            }

            freqMax = longetsoFar;
        } catch (IOException ex) {
        }

        // kHz to MHz. Thresholds: up to 1600 is level 0, above 1600 up to 2200 is 1, above 2200 up
        // to 2500 is 2, above 2500 is 3. A value of -1 divides to 0 and gives level 0.
        freqMax = freqMax / 1000;
        int level = 0;
        if (freqMax > 1600 && freqMax <= 2200) {
            level = 1;
        } else if (freqMax > 2200 && freqMax <= 2500) {
            level = 2;
        } else if (freqMax > 2500) {
            level = 3;
        }
        return level;
    }

    /**
     * Scans forward from posfirst to the end of the line and returns the first run of digits as an
     * int, or -1 if the line ends first. For "cpu MHz : 1800.000" it returns 1800, stopping at the
     * '.'.
     */
    public static int parseCpuMhz(int posfirst, byte[] buffer) {
        for (int pos = posfirst; pos < buffer.length; pos++) {
            if (buffer[pos] == '\n')
                break;
            if (Character.isDigit(buffer[pos])) {
                int start = pos;
                while (pos < buffer.length && Character.isDigit(buffer[pos])) {
                    pos++;
                }
                // The four-argument String constructor takes each byte as a char with high byte 0,
                // which is enough for ASCII digits.
                return Integer.parseInt(new String(buffer, 0, start, pos - start));
            }
        }
        return -1;
    }

    /**
     * Opens the private preferences file named after the package plus "_preferences", the same
     * name the platform's default shared preferences use.
     */
    @NonNull
    public static SharedPreferences getAppPrefs(@NonNull Context context) {
        String packageName = context.getPackageName();
        return context.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously, and the memory cache is updated only if the write succeeded.
     * SpCache.put takes the value first and the key second.
     */
    public static void saveLastShowTime(@NonNull MainActivity activity, long millis) {
        final SpCache instance = CacheHolder.spCache;
        SharedPreferences.Editor editor = getAppPrefs(activity).edit();
        editor.putLong("KEY_LAST_SHOW_TIME", millis);
        if (editor.commit()) {
            instance.put(millis, "KEY_LAST_SHOW_TIME");
        }
    }

    /**
     * Read-through cache: a cached Float is returned directly. An absent entry or one of another
     * type falls through to the preferences file, whose result, or -1.0 on error such as a type
     * mismatch, is stored in the memory map.
     */
    public static float getCachedFloat(@NonNull Application application, String key) {
        final SpCache instance = CacheHolder.spCache;
        if (instance.memory.containsKey(key)) {
            try {
                Object object = instance.memory.get(key);
                if (object instanceof Float) {
                    return (Float) object;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }
        float result;
        try {
            result = getAppPrefs(application).getFloat(key, -1.0F);
        } catch (Exception e) {
            e.printStackTrace();
            result = -1.0F;
        }
        // Misses and fallback values are cached too, so later calls return them from memory until
        // a put method replaces them.
        instance.put(result, key);
        return result;
    }

    /**
     * Same read-through rule as getCachedFloat, with the caller's default; the default comes
     * before the key in this signature.
     */
    public static int getCachedInt(@NonNull Context context, int defaultValue, String key) {
        final SpCache instance = CacheHolder.spCache;
        if (instance.memory.containsKey(key)) {
            try {
                Object object = instance.memory.get(key);
                if (object instanceof Integer) {
                    return (Integer) object;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }
        int result = defaultValue;
        try {
            result = getAppPrefs(context).getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.put(result, key);
        return result;
    }

    /**
     * Same read-through rule for strings; a null default can be returned and cached.
     */
    public static String getCachedString(@NonNull Application application, String key, String defaultValue) {
        final SpCache instance = CacheHolder.spCache;
        if (instance.memory.containsKey(key)) {
            try {
                Object object = instance.memory.get(key);
                if (object instanceof String) {
                    return (String) object;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }
        String result = defaultValue;
        try {
            result = getAppPrefs(application).getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.put(result, key);
        return result;
    }

    /**
     * Same read-through rule for booleans.
     */
    public static boolean getCachedBoolean(@NonNull Application application, String key, boolean defaultValue) {
        final SpCache instance = CacheHolder.spCache;
        if (instance.memory.containsKey(key)) {
            try {
                Object object = instance.memory.get(key);
                if (object instanceof Boolean) {
                    return (Boolean) object;
                }
            } catch (Exception e) {
                Log.e("SpCache", e + "");
            }
        }
        boolean result = defaultValue;
        try {
            result = getAppPrefs(application).getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.put(result, key);
        return result;
    }

    /**
     * A null application writes nothing and leaves the memory cache untouched; otherwise the cache
     * is updated only after commit returns true.
     */
    public static void putCachedFloat(@Nullable final Application application, String key, float value) {
        final SpCache instance = CacheHolder.spCache;
        boolean result = false;
        if (application != null) {
            SharedPreferences prefs = getAppPrefs(application);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat(key, value);
            result = editor.commit();
        }
        if (result) {
            instance.put(value, key);
        }
    }

    /**
     * Same write-then-cache rule for ints; here the value comes before the key.
     */
    public static void putCachedInt(@Nullable final Context context, int value, String key) {
        final SpCache instance = CacheHolder.spCache;
        boolean result = false;
        if (context != null) {
            SharedPreferences prefs = getAppPrefs(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            result = editor.commit();
        }
        if (result) {
            instance.put(value, key);
        }
    }

    /**
     * Same write-then-cache rule for strings.
     */
    public static void putCachedString(@Nullable final Application application, String key, String value) {
        final SpCache instance = CacheHolder.spCache;
        boolean result = false;
        if (application != null) {
            SharedPreferences prefs = getAppPrefs(application);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            result = editor.commit();
        }
        if (result) {
            instance.put(value, key);
        }
    }

    /**
     * Same write-then-cache rule for booleans.
     */
    public static void putCachedBoolean(@Nullable final Application application, String key, boolean value) {
        final SpCache instance = CacheHolder.spCache;
        boolean result = false;
        if (application != null) {
            SharedPreferences prefs = getAppPrefs(application);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            result = editor.commit();
        }
        if (result) {
            instance.put(value, key);
        }
    }

    /**
     * Shows a short toast. On API level 25 the toast's internal handler is first wrapped by
     * reflection, and the method returns after showing it.
     */
    public static void showToast(@NonNull Context context, String message) {
        if (Build.VERSION.SDK_INT == 25) {
            try {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                fixToastHandler(toast);
                toast.show();
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                LogReporter.recordException2(e);
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The resource id must name a string; getString throws for unknown ids before any toast is
     * made.
     */
    public static void showToastResource(Context context, int id) {
        String string = context.getResources().getString(id);
        showToast(context, string);
    }

    /**
     * Uses the system resources' density, not an app context; if the lookup throws, dp is returned
     * unchanged. Example: 8 dp at density 2.75 gives 22.0.
     */
    public static float dpToPx(float dp) {
        try {
            float displayDensity = Resources.getSystem().getDisplayMetrics().density;
            dp = dp * displayDensity;
        } catch (Exception ignored) {
        }
        return dp;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values: 13 sp at a scale of 2.75 is 35.75,
     * giving 36.
     */
    public static int spToPx(@NonNull Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * A null context gives 0 instead of throwing.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads fontScale from the global configuration through the hidden ActivityManagerNative class
     * by reflection; any failure or a null configuration returns 1.
     */
    public static float getSystemFontScale() {
        try {
            Class<?> amnClass = Class.forName("android.app.ActivityManagerNative");

            // getDefault is static, so the receiver passed to invoke is ignored.
            Object amn = amnClass.getMethod("getDefault").invoke(amnClass);
            Object config = amn.getClass().getMethod("getConfiguration").invoke(amn);
            if (config != null) {
                return ((Configuration) config).fontScale;
            } else {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Same 24-hour switch as getHourFormat, but the 12-hour form keeps minutes, e.g. "3:05 PM".
     */
    @NonNull
    public static SimpleDateFormat getTimeFormatWithMinutes() {
        final boolean is24h = ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).z();
        return new SimpleDateFormat(is24h ? "HH:mm" : "h:mm a", Locale.US);
    }

    /**
     * Same conversion as formatTemperatureUnit without the unit letter, e.g. 21.6 °C shows as
     * "22°" or "71°".
     */
    @NonNull
    public static String formatTemperature(final double celsius) {
        final int value = (int) (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).o() == 0 ? Math.round(celsius) : Math.round(1.8 * celsius + 32));
        return value + "°";
    }

    /**
     * Numeric form of the same conversion, for callers that format or compare the number
     * themselves.
     */
    public static int toDisplayTemperature(final double celsius) {
        return (int) (((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).o() == 0 ? Math.round(celsius) : Math.round(1.8 * celsius + 32));
    }

    /**
     * True when the given instant and the current time share a yyyy-MM-dd date in timeZone.
     * Despite its name, sec is formatted as epoch milliseconds.
     */
    public static boolean isSameDay(long sec, @NonNull TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        String currentTime = sdf.format(new Date());
        String timeT = sdf.format(sec);
        if (currentTime.equals(timeT)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param timeShow 要经过时区调整的时间
     * @param timeZone 时区
     * @param millis   非经过时区调整的时间
     */
    public static boolean isMidnightHour(final String timeShow, final TimeZone timeZone, long millis) {
        // A null label returns false. The listed labels match directly; otherwise millis is
        // formatted in timeZone and any time in hour 00 counts, e.g. 00:45 gives "00-45".
        if (timeShow == null) {
            return false;
        } else if ("0:00".equals(timeShow) || "00:00".equals(timeShow) || "00:30".equals(timeShow) || "12 AM".equals(timeShow)) {
            return true;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH-mm", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        String timeT = sdf.format(millis);
        if ("00-00".equals(timeT) || timeT.startsWith("00")) {
            return true;
        }

        return false;
    }

    /**
     * Null or empty input returns the string resource R.string.fenvaro_capital_off. In 24-hour
     * mode the text is returned unchanged; otherwise "HH:mm" is turned into a 12-hour label.
     */
    @NonNull
    public static String formatSunTimeLabel(@NonNull Context context, final boolean is24h, final String timeString) {
        if (TextUtils.isEmpty(timeString)) {
            return context.getString(R.string.fenvaro_capital_off);
        }
        if (is24h) {
            return timeString;
        }
        if (null == timeString) {
            return "";
        }
        // The input must hold "H:mm" with two numeric parts; without a ':' the array index throws,
        // and non-numeric parts throw NumberFormatException.
        String[] split2 = timeString.split(":");
        int Hours = Integer.parseInt(split2[0]);
        int Minutes = Integer.parseInt(split2[1]);
        String result;
        // Morning hours keep the original text: "09:05" becomes "09:05 AM", while hour 0 is
        // rewritten, so "00:15" becomes "12:15 AM".
        if (Hours < 12) {
            result = timeString + " AM";
            if (Hours == 0) {
                result = "12:" + split2[1] + " AM";
            }
        } else {
            // Afternoon hours subtract 12, and noon stays 12: "13:40" becomes "1:40 PM", "12:00"
            // becomes "12:00 PM".
            int hoursCount = Hours - 12;
            if (hoursCount == 0) {
                hoursCount = 12;
            }
            result = hoursCount + ":" + split2[1] + " PM";
        }
        return result;
    }

}
