/*
 * Lets the user change the weather data source for one city. inflateBinding requires the
 * data-source layout and title bar. setupViews takes the city from Weather8Application.lastIndex
 * and finishes when there is none. It then sets the title to the city name, attaches back,
 * source-change and load listeners, and applies the app's colors and drawables to the label, the
 * confirm button, the title and the three items. It binds the city id last. release does nothing.
 */
package com.fenvaro.weather8.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseBindingActivity;

import app.binding.DataSourceBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.Weather8Application;

import config.ConfigHolder;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import app.weather.databinding.WeatherConditionBinding;

import app.splash.ClickDispatcher;

import app.weather.permission.CityWeatherEntry;

import app.support.WeatherUtils;

import androidx.viewbinding.ViewBinding;

import toolbar.AstrologyDao;

import app.binding.util.ReflectionUtils;

public class DataSourceChangeActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_datasource_change, null, false);
        int id = R.id.datasource_change_layout;
        // The view under this ID must be a DataSourceWithWeatherInfoLayout, or this cast throws.
        DataSourceWithWeatherInfoLayout sourceLayout = (DataSourceWithWeatherInfoLayout) ReflectionUtils.findViewByIdRecursive(id,
                view);
        if (sourceLayout != null) {
            id = R.id.title_bar;
            View titleBar = ReflectionUtils.findViewByIdRecursive(id, view);
            if (titleBar != null) {
                AstrologyDao content = AstrologyDao.bind(titleBar);
                return new DataSourceBinding((ConstraintLayout) view, sourceLayout, content);
            }
        }
        // id holds the last ID tried, so the message names the view that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void setupFragment() {
    }
    @Override
    public final void setupViews() {
        // The lookup key is the static lastIndex, not an intent extra, so this screen follows
        // whatever that field holds when it opens.
        WeatherData city = WeatherDataManager.getWeatherData(Weather8Application.lastIndex);
        if (city == null) {
            finish();
            return;
        }
        ((MyMarqueeText) ((DataSourceBinding) binding).content.titleText).setText(city.cityInfo.name);
        ((AppCompatImageButton) ((DataSourceBinding) binding).content.backButton).setOnClickListener(new ClickDispatcher(this, 22));
        ((DataSourceBinding) binding).sourceLayout.setIOnDataSourceChangeListener(new ConfigHolder(this, 17));
        // 10 dp converted to pixels, passed with the city to the load listener.
        float size = WeatherUtils.dpToPx(10f);
        ((DataSourceBinding) binding).sourceLayout.setIOnLoadDataListener(new CityWeatherEntry(size, city));
        // Apply the app's colors and drawables to the data source list
        DataSourceWithWeatherInfoLayout sourceLayout = ((DataSourceBinding) binding).sourceLayout;
        int rectOrangeR20 = R.drawable.shape_rect_orange_r20;
        int itemBackground = R.drawable.shape_main_rect_holder_item_bg;
        int checkedIcon = R.drawable.baseline_check_circle_24;
        int uncheckedIcon = R.drawable.baseline_unchecked_circle_24;
        int mainColor = R.color.app_main_color;
        int rectOrangeR6 = R.drawable.shape_rect_orange_r6;
        // Resets the selection mode to the layout's default on each setup.
        sourceLayout.selectedMode = sourceLayout.defaultMode;
        sourceLayout.selectedColorRes = mainColor;
        sourceLayout.textColorRes = mainColor;
        sourceLayout.checkedIconRes = checkedIcon;
        sourceLayout.uncheckedIconRes = uncheckedIcon;
        ((TextView) sourceLayout.views.labelView).setBackgroundResource(rectOrangeR20);
        ((Button) sourceLayout.views.confirmButton).setBackgroundResource(rectOrangeR6);
        int color1 = sourceLayout.getResources().getColor(mainColor);
        ((TextView) sourceLayout.views.titleView).setTextColor(color1);
        WeatherConditionBinding currentItem = (WeatherConditionBinding) sourceLayout.views.currentItem;
        // All three items get the same background, checked icon and main color for both color
        // arguments.
        sourceLayout.styleItem(currentItem, itemBackground, checkedIcon, mainColor, mainColor);
        sourceLayout.styleItem((WeatherConditionBinding) sourceLayout.views.firstItem, itemBackground, checkedIcon, mainColor, mainColor);
        sourceLayout.styleItem((WeatherConditionBinding) sourceLayout.views.secondItem, itemBackground, checkedIcon, mainColor, mainColor);
        ((DataSourceBinding) binding).sourceLayout.bindCity(city.cityInfo.id);
    }

    @Override
    public final void release() {

    }
}
