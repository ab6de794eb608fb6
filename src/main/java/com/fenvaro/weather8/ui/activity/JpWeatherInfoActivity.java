/*
 * Hosts one Japan weather-information screen chosen by the "key_content_type" extra: an in-layout
 * typhoon view for type 3, or a fragment for volcano and earthquake, reports, typhoon or other
 * info. start packs the type and the city position into the intent and launches through the ad
 * helper. initData resolves the selected city, derives coordinates with a fixed fallback, then
 * either shows the typhoon view or loads a fragment into the fragment container and sets the
 * matching title. Both initData and initViews read binding as the TyphoonBinding that
 * createBinding builds.
 */
package com.fenvaro.weather8.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingActivity;

import app.binding.TyphoonBinding;

import model.CityInfo2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherData;

import dao.AstrologyDao;

import push.PushDialogHolder;

import app.weather.res.StringRes;

import otherinfo.JpOtherInfoFragment;

import report.JpReportFragment;

import app.fragment.typhoon.TyphoonFragment;

import app.binding.util.ReflectionUtils;
import app.binding.util.WeatherUtils;

import androidx.viewbinding.ViewBinding;

import app.volcano.VolcanoEqFragment;
import com.bumptech.glide.d_2;

public class JpWeatherInfoActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Stores contentType under "key_content_type" and index under "position"; the launch goes
     * through WeatherUtils.startWithAd rather than a direct startActivity call.
     */
    public static void start(Context context, int index, int contentType) {
        Intent intent = new Intent(context, JpWeatherInfoActivity.class);
        intent.putExtra("key_content_type", contentType);
        intent.putExtra("position", index);
        WeatherUtils.startWithAd(context, intent);
    }

    @Override
    public final void initData() {
        // Without the extra, type 1 is used, which loads the volcano and earthquake fragment; the
        // page type defaults to 0 and is forwarded only to the other-info fragment.
        int contentType = getIntent().getIntExtra("key_content_type", 1);
        int pageType = getIntent().getIntExtra("key_page_type", 0);
        WeatherData cityWeather = getSelectedCity();

        if (cityWeather == null) {
            finish();
            return;
        }

        // Slot 0 holds longitude and slot 1 latitude; 140 and 38 remain when the city has no
        // cityInfo.
        double[] lonLat = new double[2];
        lonLat[0] = 140D;
        lonLat[1] = 38D;
        if (cityWeather.cityInfo != null) {
            CityInfo2 cityInfo = cityWeather.cityInfo;
            lonLat[0] = cityInfo.longitude;
            lonLat[1] = cityInfo.latitude;
        }

        // Type 3 shows the typhoon view and takes its title from the region name instead of
        // loading a fragment; the view receives latitude before longitude, so slot 1 goes first
        // and slot 0 second.
        if (contentType == 3) {
            MyMarqueeText titleView = ((MyMarqueeText) ((TyphoonBinding) binding).titleBar.contentView);
            titleView.setText(PushDialogHolder.getRegionName(cityWeather.cityInfo.regionCode));
            ((TyphoonBinding) binding).typhoonView.setVisibility(View.VISIBLE);
            ((TyphoonBinding) binding).typhoonView.showTyphoonForLocation(lonLat[1], lonLat[0], cityWeather.cityInfo.regionCode);
            BaseApplication application = BaseApplication.instance;
        } else {
            MyMarqueeText titleView = ((MyMarqueeText) ((TyphoonBinding) binding).titleBar.contentView);
            int containerId = R.id.fragment_layout;
            // Values outside 1 to 4 load no fragment and leave the title unset.
            switch (contentType) {
                case 1:
                    VolcanoEqFragment fragment = new VolcanoEqFragment();
                    d_2.loadFragment(this, containerId, fragment);
                    titleView.setText(StringRes.weather_jp_volcano_earthquake);
                    break;
                case 2:
                    d_2.loadFragment(this, containerId, new JpReportFragment());
                    titleView.setText(StringRes.weather_jp_report);
                    break;
                case 3:
                    // Coordinates reach the fragment as arguments under "KEY_LONGITUDE" and
                    // "KEY_LATITUDE", the same keys the other-info fragment receives.
                    TyphoonFragment typhoonFragment = new TyphoonFragment();
                    Bundle typhoonArgs = new Bundle();
                    typhoonArgs.putDouble("KEY_LONGITUDE", lonLat[0]);
                    typhoonArgs.putDouble("KEY_LATITUDE", lonLat[1]);
                    typhoonFragment.setArguments(typhoonArgs);
                    d_2.loadFragment(this, containerId, typhoonFragment);
                    titleView.setText(StringRes.weather_jp_typhoon);
                    break;
                case 4:
                    JpOtherInfoFragment otherInfoFragment = new JpOtherInfoFragment();
                    Bundle otherInfoArgs = new Bundle();
                    otherInfoArgs.putDouble("KEY_LONGITUDE", lonLat[0]);
                    otherInfoArgs.putDouble("KEY_LATITUDE", lonLat[1]);
                    // Only the other-info fragment also receives the page type.
                    otherInfoArgs.putInt("KEY_PAGE_TYPE", pageType);
                    otherInfoFragment.setArguments(otherInfoArgs);
                    d_2.loadFragment(this, containerId, otherInfoFragment);
                    titleView.setText(StringRes.weather_jp_other_info);
                    break;
            }
        }
    }

    @Override
    public final void initViews() {
        ((AppCompatImageButton) ((TyphoonBinding) binding).titleBar.backButton).setOnClickListener(view -> finish());
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent; each required view is then found in turn, and
        // the first one missing stops the chain.
        View view = getLayoutInflater().inflate(R.layout.activity_jp_weather_info, null, false);
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (fragmentLayout != null) {
            id = R.id.small_horizon_banner_ad;
            // The banner ad view only has to exist; it is not passed into the binding.
            if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.title_bar;
                View titleBarView = ReflectionUtils.findViewByIdRecursive(id, view);
                if (titleBarView != null) {
                    AstrologyDao titleBar = AstrologyDao.bindTitleBar(titleBarView);
                    id = R.id.typhoon_view;
                    OtherCountryTyphoonView typhoonView = (OtherCountryTyphoonView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (typhoonView != null) {
                        return new TyphoonBinding((ConstraintLayout) view, fragmentLayout, titleBar, typhoonView);
                    }
                }
            }
        }
        // id still holds the lookup that failed, so a missing typhoon_view, for example, yields a
        // message naming typhoon_view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
