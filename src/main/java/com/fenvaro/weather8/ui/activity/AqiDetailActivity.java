/*
 * Shows air-quality details for the selected city. inflateBinding requires the detail page and
 * title bar. setupViews finishes when no city is selected; otherwise it titles the screen with the
 * air-quality label, a middle dot and the city name. It rebuilds the page through AqiDelegate's
 * helper, styling it with the main and sub colors and the current font scale before binding the
 * city id. When Google Play services report anything but success, it tints the map container;
 * errors there are printed and reported instead of closing the screen.
 */
package com.fenvaro.weather8.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import aqi.AqiDelegate;

import page.PageFactory;

import base.BaseBindingActivity;

import app.binding.AqiDetailBinding;

import com.fenvaro.common.component.uihelper.aqi.CpAqiDetailPageLayout;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;
import com.google.android.gms.common.GoogleApiAvailability;

import fenvaro.lib.weather.weather_data.WeatherData;


import app.support.LogReporter;

import androidx.viewbinding.ViewBinding;

import dao.AstrologyDao;

import app.binding.util.ReflectionUtils;

public class AqiDetailActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_aqi_detail, null, false);
        int id = R.id.fragment_layout;
        // The view under R.id.fragment_layout must be a CpAqiDetailPageLayout, or this cast
        // throws.
        CpAqiDetailPageLayout detailPage = (CpAqiDetailPageLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (detailPage != null) {
            id = R.id.title_bar;
            View titleBar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleBar != null) {
                AstrologyDao content = AstrologyDao.bind(titleBar);
                return new AqiDetailBinding((LinearLayout) view, detailPage, content);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupFragment() {
    }

    @Override
    public final void setupViews() {
        WeatherData city = getSelectedCity();
        if (city == null) {
            finish();
            return;
        }
        int cityId = city.cityInfo.id;
        Configuration configuration = getResources().getConfiguration();
        ((MyMarqueeText) ((AqiDetailBinding) binding).content.titleText).setText(getString(R.string.Accu_AirQuality) + " \u00b7 " + city.cityInfo.name);
        ((AppCompatImageButton) ((AqiDetailBinding) binding).content.backButton).setOnClickListener(new androidx.appcompat.app.b_2(this, 24));
        CpAqiDetailPageLayout detailPage = ((AqiDetailBinding) binding).detailPage;
        int mainColor = R.color.app_main_color;
        int subColor = R.color.app_main_subcolor;
        float fontScale = configuration.fontScale;
        // The city id is stored as the page index before the page is rebuilt.
        detailPage.pageIndex = cityId;
        // Clearing first keeps a repeat setup from inflating a second copy of the page.
        detailPage.removeAllViews();
        PageFactory helper = AqiDelegate.helper;
        helper.inflate(detailPage);
        int color1 = detailPage.getResources().getColor(mainColor);
        int color2 = detailPage.getResources().getColor(subColor);
        // The styling comes before bind, so the content is bound into an already styled page.
        PageFactory.applyStyle(detailPage, color1, color2, fontScale, true);
        helper.bind(cityId, detailPage);

        try {
            int id = R.id.base_google_map_GmsMapView;
            try {
                // The map container is set up separately when Google Play services are not available
                boolean isGoogle = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance) == 0;
                // Result 0 is success; any other result leads to the map container being looked up
                // and tinted.
                if (!isGoogle) {
                    ViewGroup group = (ViewGroup) detailPage.findViewById(id);
                    detailPage.bindTint(detailPage.getResources().getColor(mainColor), group);
                }
            } catch (Throwable e1) {
                e1.printStackTrace();
                LogReporter.recordException2(e1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogReporter.recordException2(e);
        }
    }

}
