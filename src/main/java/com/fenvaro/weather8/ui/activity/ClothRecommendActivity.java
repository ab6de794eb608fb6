/*
 * Shows clothing recommendations for one city. setupFragment finishes when the "cityId" extra is
 * missing or negative, or when no weather data exists for it. Otherwise it shows a
 * ClothDetailFragment with that id as its argument. setupViews sets the title and hides the
 * status-bar view.
 */
package com.fenvaro.weather8.ui.activity;

import android.os.Bundle;
import android.view.View;

import base.BaseBindingActivity;

import app.cloth.ClothDetailFragment;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.weather.databinding.CommonTitleAdBinding;

import androidx.viewbinding.ViewBinding;

public class ClothRecommendActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        return CommonTitleAdBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupFragment() {
        int cityId = getIntent().getIntExtra("cityId", -1);
        // An absent extra yields -1, so a missing id finishes here before any lookup.
        if (cityId < 0) {
            finish();
            return;
        }
        WeatherData city = WeatherDataManager.getWeatherData(cityId);
        if (city == null) {
            finish();
            return;
        }
        int fragmentLayout = R.id.fragment_layout;
        Bundle bundle = new Bundle();
        bundle.putInt("cityId", cityId);
        androidx.fragment.app.Fragment fragment = new ClothDetailFragment();
        fragment.setArguments(bundle);
        showFragmentSafely(fragment, fragmentLayout);
    }

    @Override
    public final void setupViews() {
        ((CommonTitleAdBinding) binding).titleView.setTitle(getString(R.string.w_smart_cloth_recommend_title));
        ((CommonTitleAdBinding) binding).statusBarView.setVisibility(View.GONE);
    }
}
