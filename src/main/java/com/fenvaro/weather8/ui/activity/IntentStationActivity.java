package com.fenvaro.weather8.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather8.ui.parts.main.MainActivity;

import app.binding.util.WeatherUtils;

/**
 * Where the widgets and notifications point: it hands the intent's extras (the city, the page to
 * show) to the main screen, or to the launch screen while no city is saved, and closes at once.
 */
public class IntentStationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent next = new Intent(this, WeatherUtils.Companion.hasCities() ? MainActivity.class : ActivityWeatherLaunch.class);
        Intent source = getIntent();
        if (source != null && source.getExtras() != null) {
            next.putExtras(source.getExtras());
            // The main screen reads a widget's or notification's city and flags from one bundle
            // (as the alarm dialog sends them); the shortcuts already carry it.
            if (!source.hasExtra("main_activity_intent_data")) {
                next.putExtra("main_activity_intent_data", new Bundle(source.getExtras()));
            }
        }
        if (source != null) {
            next.setAction(source.getAction());
        }
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(next);
        finish();
    }
}
