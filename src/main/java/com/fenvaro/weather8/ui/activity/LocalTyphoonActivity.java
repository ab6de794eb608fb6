/*
 * Runs the parent typhoon screen and, once created, observes the background resource LiveData with
 * a SwitchObserver bound to this activity's lifecycle.
 */
package com.fenvaro.weather8.ui.activity;

import android.os.Bundle;

import com.fenvaro.common.component.widgets.typhoon.TyphoonActivity;

import app.livedata.BackgroundLiveData;

import app.screen.SwitchObserver;

public class LocalTyphoonActivity extends TyphoonActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundLiveData.backgroundRes.observe(this, new SwitchObserver(this, 8));

    }
}
