/*
 * Presenter for the main activity that decides which city page to show and which screen to open,
 * based on the launching intent. handleIntent reads shortcut extras, or a bundle from widgets and
 * notifications. It turns a city id into its position in WeatherDataManager's list with
 * indexOfCityId, selects that page through selectCity, and may start another activity. With no
 * such data, it restores the last index or falls back to position 0. onInit must run first,
 * because it sets activity from the presenter's host.
 */
package app.weather.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import base.BaseActivity;
import mvp.BasePresenter;
import app.push.PushDialogHolder;
import app.support.LogReporter;
import app.binding.util.WeatherUtils;

import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.activity.AlertListActivity;
import com.fenvaro.weather8.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather8.ui.activity.JpWeatherInfoActivity;
import com.fenvaro.weather8.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.current.CurrentWeatherActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.Locale;

public final class MainIntentHandler extends BasePresenter {
    public MainActivity activity;

    @Override
    public final void onInit() {
        activity = (MainActivity) host;
    }

    /**
     * Linear search by city id. It returns the list position of the first match, or -1 when the
     * list is empty or nothing matches. Null entries are skipped.
     */
    public static int indexOfCityId(int i) {
        ArrayList allWeatherData = WeatherDataManager.getWeatherDataList();
        if (app.support.WeatherUtils.isListEmpty(allWeatherData)) {
            return -1;
        }
        for (int i2 = 0; i2 < allWeatherData.size(); i2++) {
            WeatherData weatherData = (WeatherData) allWeatherData.get(i2);
            if (weatherData != null && weatherData.cityInfo.id == i) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * A -1 from a failed lookup is passed unchanged to refreshCityPages.
     */
    public final void selectCity(int i) {
        if (!isBusy()) {
            activity.refreshCityPages(i);
        }
    }

    public final void handleIntent(Intent intent) {
        if (intent != null) {
            boolean isEnabled = LogReporter.isEnabled();
            if (isEnabled) {
                FirebaseCrashlytics.getInstance().log("main initData");
            }
            // Intents carrying main_activity_intent_data are handled in this branch. Afterwards
            // the activity's intent is replaced with an empty one, so a later getIntent call sees
            // none of these extras.
            if (intent.hasExtra("main_activity_intent_data")) {
                int index;
                int intExtra;
                int intExtra2;
                boolean booleanExtra = intent.getBooleanExtra("shortcut_come", false);
                Activity currentActivity = activity;
                BaseActivity baseActivity = (BaseActivity) view;
                if (booleanExtra) {
                    intent.getIntExtra("city_id", -1);
                    // A shortcut targets the location city, or the notify city when no location
                    // city is set (-1).
                    if (WeatherUtils.getLocationCityId() != -1) {
                        intExtra = WeatherUtils.getLocationCityId();
                    } else {
                        intExtra = WeatherUtils.getNotifyCityId();
                    }
                    intExtra2 = intent.getIntExtra("shortcut_id", -1);
                    index = indexOfCityId(intExtra);
                    selectCity(index);
                    // shortcut_id 1 opens the hourly screen by position, 2 the daily screen by
                    // city id, 3 the current-weather screen by position, and 4 the widget settings
                    // screen. Any other value only selects the city.
                    if (intExtra2 != 1) {
                        if (intExtra2 != 2) {
                            if (intExtra2 != 3) {
                                if (intExtra2 == 4) {
                                    WeatherUtils.startActivityWithAd(baseActivity, AppWidgetSettingActivity.class);
                                }
                            } else {
                                int i = CurrentWeatherActivity.DEFAULT_FLAG;
                                Intent intent2 = new Intent(baseActivity, CurrentWeatherActivity.class);
                                intent2.putExtra("position", index);
                                WeatherUtils.startWithAd(baseActivity, intent2);
                            }
                        } else {
                            EveryDayActivity.start(baseActivity, intExtra, null);
                        }
                    } else {
                        EveryHourActivity.start(baseActivity, index, null);
                    }
                    // Resetting shortcut_come on this Intent object means that handling the same
                    // object again goes through the bundle branch instead.
                    intent.putExtra("shortcut_come", false);
                } else {
                    BaseBundle bundleExtra = intent.getBundleExtra("main_activity_intent_data");
                    // A data extra without a bundle shows the first city.
                    if (bundleExtra == null) {
                        selectCity(0);
                    } else {
                        boolean z = bundleExtra.getBoolean("widget_come", false);
                        boolean z2 = bundleExtra.getBoolean("notification_come", false);
                        intExtra = bundleExtra.getInt("city_id", -1);
                        intExtra2 = indexOfCityId(intExtra);
                        selectCity(intExtra2);
                        Intent intent3;
                        // Widget launches take priority over notification launches when both flags
                        // are set. Each flag is cleared in the bundle after use.
                        if (z) {
                            if (bundleExtra.getBoolean("to_manager_activity", false)) {
                                WeatherUtils.startActivityWithAd(currentActivity, CityListManagerActivity.class);
                            }
                            bundleExtra.putBoolean("widget_come", false);
                        } else if (z2) {
                            if (bundleExtra.getBoolean("click_for_alarm", false)) {
                                intent3 = new Intent(baseActivity, AlertListActivity.class);
                                intent3.putExtra("city_id", intExtra);
                                WeatherUtils.startWithAd(baseActivity, intent3);
                            } else if (bundleExtra.getBoolean("notificaon_click_for_typhoon")) {
                                String language = Locale.JAPAN.getLanguage();
                                Locale locale = Locale.getDefault();
                                if (!language.equals(locale.getLanguage()) || PushDialogHolder.findTyphoonInfo(((WeatherData) WeatherDataManager.getWeatherDataList().get(0)).cityInfo.regionCode) == null) {
                                    int i3 = RadarWeatherActivity.DEFAULT_INDEX;
                                    intent3 = new Intent(currentActivity, RadarWeatherActivity.class);
                                    intent3.putExtra("city_id", intExtra);
                                    WeatherUtils.startWithAd(currentActivity, intent3);
                                } else {
                                    JpWeatherInfoActivity.start(currentActivity, intExtra2, 3);
                                }
                            }
                            bundleExtra.putBoolean("notification_come", false);
                        }
                    }
                }
                // A failure while replacing the intent is reported and printed, and the method
                // returns either way.
                if (currentActivity != null) {
                    try {
                        currentActivity.setIntent(new Intent());
                        return;
                    } catch (Throwable th) {
                        LogReporter.recordException2(th);
                        th.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Without the data extra, Weather8Application.lastIndex is used as a city id and
            // looked up. A negative value, or an id that is not in the list, falls back to
            // position 0.
            int lastIndex = Weather8Application.lastIndex;
            if (lastIndex >= 0) {
                int indexOfCityId = indexOfCityId(lastIndex);
                if (indexOfCityId >= 0) {
                    selectCity(indexOfCityId);
                } else {
                    selectCity(0);
                }
            } else {
                selectCity(0);
            }
        }
    }

    public MainIntentHandler(Object o, int i) {
        super(o, i);
    }
}
