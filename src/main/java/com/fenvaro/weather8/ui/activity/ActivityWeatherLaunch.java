/*
 * Splash entry that migrates stored settings before observing WeatherDataManager's update state.
 * The first block runs only while KEY_APP_UPDATE_DEAL is unset: it sets that flag and, when this
 * is not a first open, turns the old font-scale float into a type index and resets wind unit 4 to
 * 0. The second block uses KEY_MAIN_LAST_APP_VERSION: 0 is set to 1, and any other value below 1
 * first copies notification, push-time, severe-weather and city settings into the weather
 * preferences. releaseResources routes to MainActivity when cities exist, otherwise to
 * LocalGuideActivity.
 */
package com.fenvaro.weather8.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.m_2;

import com.bumptech.glide.e;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import java.util.ArrayList;

import app.notify2.NotificationHelper;

import app.screen.BaseLaunchActivity;
import app.screen.SwitchObserver;

import app.support.WeatherUtils;

import app.binding.util.WeatherUtils.Companion;
import static app.binding.util.WeatherUtils.application;
import app.binding.util.DBUtil;

public class ActivityWeatherLaunch extends BaseLaunchActivity {
    /** The settings helper's companion; SplashActivity's own Companion would hide it here. */
    private static final app.binding.util.WeatherUtils.Companion Companion = app.binding.util.WeatherUtils.Companion;

    public ActivityWeatherLaunch() {
        launchStarted = false;
        guideShown = false;
        timeoutMs = 8000L;
        delayMs = 200L;
        showAd = false;
        adLoaded = false;
        handler = new Handler(Looper.getMainLooper());
        items = new ArrayList<>();
        activityHelper = new m_2(this, 4);
    }

    @Override
    public final void releaseResources() {
        Intent mainIntent;
        // Companion here resolves to the private static field declared above.
        if (Companion.hasCities()) {
            mainIntent = new Intent(this, MainActivity.class);
        } else {
            mainIntent = new Intent(this, LocalGuideActivity.class);
        }
        // Copies every extra from the launch intent onto the next screen's intent.
        mainIntent.putExtras(getIntent());
        startActivity(mainIntent);
        finish();
        // Called right after finish so the given enter and exit animations apply to this switch.
        overridePendingTransition(R.anim.anim_ac_launch_enter_no, R.anim.anim_ac_launch_exit);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The static application field may not be set yet, so it falls back to the application
        // instance.
        if (application == null) {
            application = BaseApplication.instance;
        }
        BaseApplication app = application;
        if (!WeatherUtils.getCachedBoolean(app, "KEY_APP_UPDATE_DEAL", false)) {
            // With nothing stored, this defaults to true and the install is treated as a first
            // open, so only the flag is written.
            boolean isFirstOpen = WeatherUtils.getCachedBoolean(application, "first_open_setting", true);
            if (isFirstOpen) {
                if (application == null) {
                    application = BaseApplication.instance;
                }
                WeatherUtils.putCachedBoolean(application, "KEY_APP_UPDATE_DEAL", true);
            } else {
                if (application == null) {
                    application = BaseApplication.instance;
                }
                WeatherUtils.putCachedBoolean(application, "KEY_APP_UPDATE_DEAL", true);
                float mFontScale = WeatherUtils.getCachedFloat(application, "setting_font_scale");
                // Map the old font scale to its type index; unknown scales fall back to the default type
                int type = 2;
                if (mFontScale == -1) {
                    type = 0;
                } else if (mFontScale == 0.85f) {
                    type = 1;
                } else if (mFontScale == 1f) {
                    type = 2;
                } else if (mFontScale == 1.15f) {
                    type = 3;
                } else if (mFontScale == 1.3f) {
                    type = 4;
                } else if (mFontScale == 1.45f) {
                    type = 5;
                }
                WeatherUtils.putCachedInt(application, type, "setting_font_scale_type");
                int mWindUnitDefault = WeatherUtils.getCachedInt(application, 0, "setting_wind_unit");
                // Wind unit 4 is reset to 0; other stored units are left as they are.
                if (mWindUnitDefault == 4) {
                    WeatherUtils.putCachedInt(application, 0, "setting_wind_unit");
                }
            }
        }
        // Defaults to 0 when never stored, so a fresh install only records version 1 and skips the
        // copying.
        int lastVersion = WeatherUtils.getCachedInt(application, 0, "KEY_MAIN_LAST_APP_VERSION");
        if (lastVersion == 0) {
            WeatherUtils.putCachedInt(application, 1, "KEY_MAIN_LAST_APP_VERSION");
        } else if (lastVersion < 1) {
            if (lastVersion < 1) {
                boolean notifySwitch = WeatherUtils.getCachedBoolean(application, "setting_notify_switch", true);
                // commit writes synchronously, so each copied value is saved before the next step
                // reads preferences.
                SharedPreferences.Editor editor = NotificationHelper.getWeatherPreferences().edit();
                editor.putBoolean("key_enable_notification_main_bar", notifySwitch);
                editor.commit();
                int temperaturePush = WeatherUtils.getCachedInt(application, 0, "setting_temperature_push");
                Companion.setTemperaturePush(temperaturePush);
                String oldPushTime = WeatherUtils.getCachedString(application, "setting_daily_push_time", "");
                SharedPreferences.Editor editorHhmm = NotificationHelper.getWeatherPreferences().edit();
                editorHhmm.putString("key_data_daily_weather_push_hh_mm", oldPushTime);
                editorHhmm.commit();
                DBUtil.migrate(NotificationHelper.appContext);
                int severeWeatherType;
                // When the e.w check returns true, the severe-weather type is forced to 0;
                // otherwise the stored type, defaulting to 1, is written back.
                if (!e.w(NotificationHelper.appContext, 4116)) {
                    severeWeatherType = WeatherUtils.getCachedInt(application, 1, "setting_severe_weahter_type");
                } else {
                    severeWeatherType = 0;
                }
                WeatherUtils.putCachedInt(application, severeWeatherType, "setting_severe_weahter_type");
                // Any non-zero type enables the alert notification.
                boolean alertEnable = severeWeatherType != 0;
                SharedPreferences.Editor editorAlert = NotificationHelper.getWeatherPreferences().edit();
                editorAlert.putBoolean("key_enable_notificaiton_alert", alertEnable);
                editorAlert.commit();
                int locationCityId = Companion.getLocationCityId();
                WeatherUtils.putCachedInt(application, locationCityId, "setting_notify_city_id");
            }
            // Recording version 1 stops this migration from running on later launches.
            WeatherUtils.putCachedInt(application, 1, "KEY_MAIN_LAST_APP_VERSION");
        }
        // Registered with this activity as the lifecycle owner; SwitchObserver receives the
        // update-state values.
        WeatherDataManager.updateState.observe(ActivityWeatherLaunch.this, new SwitchObserver(this, 0));
    }
}
