/*
 * Looks up the views of an inflated layout by id, searching the whole tree under the given root,
 * and bundles them into one immutable holder. Each of the three preview items is found as a plain
 * view and wrapped in its own WeatherConditionBinding, so all three expose the same children.
 */
package com.fenvaro.common.component.widgets.datasource;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding.util.ReflectionUtils;
import app.weather.databinding.WeatherConditionBinding;

import com.fenvaro.weather.R;

/**
 * The views of component_datasource_with_weather_info_layout: the title, the label naming the
 * kind of preview (tap it to pick another), one preview item per data source and the confirm
 * button. currentItem is the source the city's data comes from now.
 */
public final class DataSourceWithWeatherInfoViews {
    public final TextView titleView;
    public final TextView labelView;
    public final WeatherConditionBinding currentItem;
    public final WeatherConditionBinding firstItem;
    public final WeatherConditionBinding secondItem;
    public final Button confirmButton;

    /**
     * Private, so bind is the only way to make an instance.
     */
    private DataSourceWithWeatherInfoViews(TextView titleView, TextView labelView,
            WeatherConditionBinding currentItem, WeatherConditionBinding firstItem,
            WeatherConditionBinding secondItem, Button confirmButton) {
        this.titleView = titleView;
        this.labelView = labelView;
        this.currentItem = currentItem;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.confirmButton = confirmButton;
    }

    /**
     * A view with one of these ids that is not the type it is cast to makes the cast throw
     * ClassCastException.
     */
    public static DataSourceWithWeatherInfoViews bind(View root) {
        TextView titleView = (TextView) ReflectionUtils.findViewByIdRecursive(R.id.title, root);
        TextView labelView = (TextView) ReflectionUtils.findViewByIdRecursive(R.id.datasource_label, root);
        // The three items share one child layout, so they stay plain views until
        // WeatherConditionBinding.bind wraps them.
        View current = ReflectionUtils.findViewByIdRecursive(R.id.datasource_current_item, root);
        View first = ReflectionUtils.findViewByIdRecursive(R.id.datasource_first_item, root);
        View second = ReflectionUtils.findViewByIdRecursive(R.id.datasource_second_item, root);
        Button confirmButton = (Button) ReflectionUtils.findViewByIdRecursive(R.id.confirmButton, root);
        // DataSourceWithWeatherInfoLayout puts currentItem, firstItem and secondItem at item
        // indexes 0, 1 and 2, and its bindCity gives index 0 the source in use, so the order of
        // these bindings matters.
        return new DataSourceWithWeatherInfoViews(titleView, labelView, WeatherConditionBinding.bind(current),
                WeatherConditionBinding.bind(first), WeatherConditionBinding.bind(second), confirmButton);
    }
}
