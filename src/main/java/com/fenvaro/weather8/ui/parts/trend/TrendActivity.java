/*
 * Shows a city's weather trend list under a title bar that has a back button. setupViews first
 * picks a shared text size for SwitchViewHolder, based on the app font-scale setting or the system
 * font scale. It then loads the city's WeatherData using the city_id intent extra and hands it to
 * a WeatherAdapter. When PUB_DATA_ID maps to an item type, the list is scrolled so that the first
 * item of that type sits at the top.
 */
package com.fenvaro.weather8.ui.parts.trend;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import weather.ui.WeatherAdapter;

import toolbar.AstrologyDao;

import databinding.ActivityWeatherTrendBinding;

import androidx.viewbinding.ViewBinding;

import app.binding.util.ReflectionUtils;
import app.binding.util.WeatherUtils;

import app.trend.SwitchViewHolder;

import app.weather.card.NavigationClickHandler;


import base.BaseActivity;

public class TrendActivity extends BaseActivity {
    public WeatherAdapter trendAdapter;
    public WeatherData weatherData;

    /**
     * Binds the layout's views, failing when a required one is missing.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_weather_trend, null, false);
        LinearLayout root = (LinearLayout) view;
        int id = R.id.rv_trend_list;
        RecyclerView list = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (list != null) {
            id = R.id.title_bar;
            View titleBar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleBar != null) {
                // The title bar is an included layout, so it is bound through its own AstrologyDao
                // binding before being passed into the activity binding.
                AstrologyDao titleBinding = AstrologyDao.bind(titleBar);
                return new ActivityWeatherTrendBinding(root, list, titleBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        float textSize = SwitchViewHolder.textSize;
        BaseApplication application = WeatherUtils.application;
        // When no value is cached, the setting defaults to 2, which takes the size-12 branch
        // below.
        int fontScaleType = app.support.WeatherUtils.getCachedInt(application, 2, "setting_font_scale_type");
        Configuration configuration = BaseApplication.instance.getResources().getConfiguration();
        // Text size follows the font scale setting, or the system font scale when the setting is 0
        int fontSize = 9;
        // Setting 5 gives 9, setting 4 gives 10, and any other non-zero value gives 12. With
        // setting 0, a system fontScale above 1.3 gives 9, above 1.2 up to 1.3 gives 10, and
        // anything else, including NaN or -1, gives 12. For example, 1.25 gives 10, 1.5 gives 9
        // and 1.0 gives 12.
        if (fontScaleType != 0) {
            if (fontScaleType != 5) {
                if (fontScaleType != 4) {
                    fontSize = 12;
                } else {
                    fontSize = 10;
                }
            }
        } else {
            float fontScale = configuration.fontScale;
            if (Float.isNaN(fontScale) || fontScale == -1.0F) {
                fontSize = 12;
            } else {
                double scale = fontScale;
                if (!(scale > 1.3)) {
                    if (!(scale > 1.2)) {
                        fontSize = 12;
                    } else {
                        fontSize = 10;
                    }
                }
            }
        }
        // This is a static field, so the size applies to every SwitchViewHolder; it is set before
        // the adapter is attached below.
        SwitchViewHolder.textSize = fontSize;
        ((MyMarqueeText) ((ActivityWeatherTrendBinding) binding).contentBinding.titleText).setText(R.string.Wech_toolbar_trending_conditions);
        ((androidx.appcompat.widget.AppCompatImageButton) ((ActivityWeatherTrendBinding) binding).contentBinding.backButton).setOnClickListener(new NavigationClickHandler(this, 6));
        RecyclerView recyclerView = ((ActivityWeatherTrendBinding) binding).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // city_id defaults to 0. When no data is found, the list is left without an adapter and no
        // scroll happens.
        weatherData = WeatherDataManager.getWeatherData(getIntent().getIntExtra("city_id", 0));
        if (weatherData != null) {
            // COME_FROM_DAY defaults to true when the extra is absent.
            trendAdapter = new WeatherAdapter(getIntent().getBooleanExtra("COME_FROM_DAY", true));
            trendAdapter.weatherData = weatherData;
            ((ActivityWeatherTrendBinding) binding).recyclerView.setAdapter(trendAdapter);
            ((ActivityWeatherTrendBinding) binding).recyclerView.setItemViewCacheSize(10);

            int i = -1;
            // Maps PUB_DATA_ID to an adapter item type: 25→0, 32→1, 10→2, 13→3, 22→4, 26→5. A
            // missing extra counts as 10 and so gives type 2, while any other ID leaves i at -1
            // and skips the scroll.
            switch (getIntent().getIntExtra("PUB_DATA_ID", 10)) {
                case 32: {
                    i = 1;
                    break;
                }
                case 25: {
                    i = 0;
                    break;
                }
                case 26: {
                    i = 5;
                    break;
                }
                case 13: {
                    i = 3;
                    break;
                }
                case 10: {
                    i = 2;
                    break;
                }
                case 22: {
                    i = 4;
                    break;
                }
            }

            if (i >= 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) ((ActivityWeatherTrendBinding) binding).recyclerView.getLayoutManager();
                // Position of the first item of the requested type, or 0 when there is none
                int position = 0;
                // Scans itemTypes from the start and stops at the first match; for example,
                // itemTypes {0, 2, 3, 3} with i = 3 gives position 2.
                for (int index = 0; index < trendAdapter.itemTypes.length; index++) {
                    if (trendAdapter.itemTypes[index] == i) {
                        position = index;
                        break;
                    }
                }
                // An offset of 0 places the chosen item flush with the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
