package com.fenvaro.promotion.ads.helper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.mutability.ObjectHolder;

import com.bumptech.glide.c_2;

/**
 * A bare screen that shows the loaded app-open ad over the app. It closes with RESULT_OK when the
 * ad is dismissed or fails to show (ObjectHolder hears both), and at once when no ad can show.
 */
public class AppOpenAdsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObjectHolder callback = new ObjectHolder(this);
        if (!c_2.m(this).showOpenAd(this, "app_open", true, callback)) {
            callback.onAdShowFailed("no app-open ad loaded");
        }
    }
}
