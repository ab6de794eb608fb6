/*
 * Shows the weather alerts for one city. inflateBinding builds a FrameContainerBinding from the
 * layout and throws with the resource name of the first required view it cannot find. setupViews
 * looks up the city from the "city_id" extra and finishes when none exists; otherwise it sets the
 * title and back button and hosts an AlertListFragment with the city id as its "cityId" argument.
 * setupFragment does nothing.
 */
package com.fenvaro.weather8.ui.activity;

import alert.AlertListFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingActivity;

import app.binding.FrameContainerBinding;

import app.weather.card.NavigationClickHandler;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import androidx.viewbinding.ViewBinding;

import dao.AstrologyDao;

import app.binding.util.ReflectionUtils;

public class AlertListActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_weather_alert_list, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int id = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (fragmentLayout != null) {
            id = R.id.small_horizon_banner_ad;
            // The banner view must exist for the binding to be built, but it is not kept in the
            // binding.
            if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.title_bar;
                View titleBar = ReflectionUtils.findViewByIdRecursive(id, view);
                if (titleBar != null) {
                    AstrologyDao content = AstrologyDao.bind(titleBar);
                    return new FrameContainerBinding((ConstraintLayout) view, fragmentLayout, content);
                }
            }
        }
        // id still holds the last ID tried, so the message names the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupFragment() {
    }

    @Override
    public final void setupViews() {
        // -1 when the extra is absent; that id matches no city here, so the activity finishes.
        int cityId = getIntent().getIntExtra("city_id", -1);
        WeatherData city = WeatherDataManager.getWeatherData(cityId);
        if (city == null) {
            finish();
            return;
        }
        ((MyMarqueeText) ((FrameContainerBinding) binding).content.titleText).setText(R.string.Accu_Alert);
        ((AppCompatImageButton) ((FrameContainerBinding) binding).content.backButton).setOnClickListener(new NavigationClickHandler(this, 9));
        int fragmentLayout = R.id.fragment_layout;
        Bundle bundle = new Bundle();
        // Passes the id stored in the city record, not the raw extra.
        bundle.putInt("cityId", city.cityInfo.id);
        androidx.fragment.app.Fragment fragment = new AlertListFragment();
        fragment.setArguments(bundle);
        showFragmentSafely(fragment, fragmentLayout);
    }

}
