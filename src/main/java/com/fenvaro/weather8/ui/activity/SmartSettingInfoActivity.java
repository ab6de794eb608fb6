/*
 * Shows the smart settings view in a titled container with the banner ad hidden. initViews sets
 * the title, fills the frame with a SmartSettingView and pads it, and createBinding uses the
 * generated inflate.
 */
package com.fenvaro.weather8.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import base.BaseBindingActivity;

import com.fenvaro.weather.R;

import app.weather.databinding.CommonTitleAdBinding;


import settings.SmartSettingView;

import androidx.viewbinding.ViewBinding;

public class SmartSettingInfoActivity extends BaseBindingActivity {

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        ((CommonTitleAdBinding) binding).titleView.setTitle(getString(R.string.w_smart_common_setting_title));
        ((CommonTitleAdBinding) binding).frameLayout.addView(new SmartSettingView(this, null),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 16 dp becomes pixels truncated to an int, and the top gets half of that; at density 2
        // the sides and bottom get 32 px and the top 16 px.
        int padding = (int) app.support.WeatherUtils.dpToPx(16.0F);
        ((CommonTitleAdBinding) binding).frameLayout.setPadding(padding, padding / 2, padding, padding);
        ((CommonTitleAdBinding) binding).getRoot().findViewById(R.id.small_horizon_banner_ad).setVisibility(View.GONE);
    }

    @Override
    public final ViewBinding createBinding() {
        return CommonTitleAdBinding.inflate(getLayoutInflater());
    }
}
