/*
 * Behaves as its parent station activity, then after creation sets field o on the object returned
 * by c_2.m for the application and marks an app-open ad as pending.
 */
package com.fenvaro.weather8.ui.activity;

import android.os.Bundle;

import com.bumptech.glide.c_2;
import com.fenvaro.weather.base.application.BaseApplication;

import app.binding.util.WeatherUtils;

public class IntentStationNoBackAdActivity extends IntentStationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication application = BaseApplication.instance;
        c_2.m(application).o = true;

        WeatherUtils.appOpenAdPending = true;
    }
}
