/*
 * Shows the earthquake page for one saved city, chosen by the "city_id" intent extra.
 * createBinding inflates the layout and checks that the earthquake container and the title bar
 * exist. initViews then looks up the city's weather, titles the bar, inflates and styles the
 * earthquake page, binds it to the city's id and can delay an entry animation. The activity closes
 * itself when no weather data exists for the requested index.
 */
package com.fenvaro.weather8.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import base.BaseBindingActivity;

import app.binding.EarthquakeBinding;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakePageLayout;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;


import fenvaro.lib.weather.ui_helper.google_map._GmsMapView;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import dao.AstrologyDao;

import page.PageFactories;
import page.PageFactory;

import app.radar.map.UiTask;

import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class EarthQuakeDetailActivity extends BaseBindingActivity {

    /**
     * Index used when the launching intent carries no "city_id" extra, so the first stored city is
     * shown.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {
        int index = getIntent().getIntExtra("city_id", DEFAULT_INDEX);
        WeatherData cityWeather = WeatherDataManager.getWeatherData(index);
        // A missing city ends the activity before any view is touched, so nothing below needs a
        // null check on cityWeather.
        if (cityWeather == null) {
            finish();
            return;
        }
        MyMarqueeText titleView = ((MyMarqueeText) ((EarthquakeBinding) binding).titleBar.contentView);
        // The title reads as the localized earthquake label, a middle dot and then the city name.
        titleView.setText(getString(R.string.co_earthquake) + " \u00b7 " + cityWeather.cityInfo.cityName);

        CpEarthQuakePageLayout earthFascade = ((EarthquakeBinding) binding).earthLayout;
        // The page is keyed by the city's own id, not by the list index that came with the intent.
        int cityId = cityWeather.cityInfo.id;
        earthFascade.pageIndex = cityId;
        // Clearing first keeps a repeated call from stacking a second page inside the container;
        // bind runs only after inflate and applyStyle, so it writes into the fresh views.
        earthFascade.removeAllViews();
        PageFactory pageFactory = PageFactories.earthQuake;
        pageFactory.inflate(earthFascade);
        PageFactory.applyStyle(earthFascade, earthFascade.getResources().getColor(R.color.white_FFFFFF),
                earthFascade.getResources().getColor(R.color.white_B3FFFFFF), 1.0F, false);
        pageFactory.bind(cityId, earthFascade);

        // The transition name lets a shared-element transition match the page's first child; the
        // step is skipped when inflation produced no children.
        if (((EarthquakeBinding) binding).earthLayout.getChildCount() > 0) {
            View earthHolder = ((EarthquakeBinding) binding).earthLayout.getChildAt(0);
            AstrologyDao baseViewBinding = AstrologyDao.bindItem(earthHolder);
            String animName = getString(R.string.setting_transition_name_item);
            ((_GmsMapView) baseViewBinding.contentView).setTransitionName(animName);
        }
        if (getIntent().getBooleanExtra("key_use_custom_anim", false)) {
            // Hidden until the delayed task runs the entry animation
            ((EarthquakeBinding) binding).earthLayout.setVisibility(View.INVISIBLE);
            // A Handler built with no argument attaches to the looper of the thread that calls
            // initViews, and the task runs there after 500 ms.
            Handler handler = new Handler();
            handler.postDelayed(new UiTask(this, 4), 500L);
        }

        ((AppCompatImageButton) ((EarthquakeBinding) binding).titleBar.backButton).setOnClickListener(view -> finish());
        ((EarthquakeBinding) binding).earthLayout.setGoogleTipsColor(Color.WHITE);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_earth_quake, null, false);
        int id = R.id.earth_layout;
        CpEarthQuakePageLayout earthLayout = (CpEarthQuakePageLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (earthLayout != null) {
            id = R.id.title_bar;
            View titleBarView = ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleBarView != null) {
                AstrologyDao titleBar = AstrologyDao.bindTitleBar(titleBarView);
                return new EarthquakeBinding((LinearLayout) view, earthLayout, titleBar);
            }
        }
        // id holds the last lookup attempted, so the message names the view that was missing; for
        // example, a found earth_layout with a missing title_bar reports title_bar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
