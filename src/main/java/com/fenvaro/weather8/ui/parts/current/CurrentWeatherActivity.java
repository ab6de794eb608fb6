/*
 * Shows current conditions for the selected city: a title with the city's name, then icon,
 * temperature and description from the first hourly entry chosen around the present time, then a
 * vertical list of that hour's details. inflateBinding uses the same nested lookup as other
 * screens and throws an exception naming the first missing view. initData closes the screen when
 * no city is selected.
 */
package com.fenvaro.weather8.ui.parts.current;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.BaseBindingAdapter;
import base.BaseActivity;
import app.binding.ForecastBinding;
import app.binding.util.ReflectionUtils;
import app.weather.ui3.NavClickListener;
import city.list.CityAdapterDelegate;
import app.util.ForecastMapper;
import app.notify2.NotificationHelper;
import app.support.WeatherUtils;
import toolbar.AstrologyDao;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.util.ArrayList;
import java.util.List;

import model.HourlyWeather;

/**
 * Current weather screen for a single city.
 */
public class CurrentWeatherActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;


    /**
     * Set in initData from the selected city. It stays null only if the screen finishes at once.
     */
    public WeatherData currentCity;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_current, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // id tracks the view being looked up for the error message. health_more_iv, layout_banner
        // and nested_scroll_view are checked for presence only.
        int id = R.id.health_more_iv;
        if ((AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
            id = R.id.iv_main_ic;
            AppCompatImageView icon = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (icon != null) {
                id = R.id.layout_banner;
                if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                    id = R.id.layout_health_btn;
                    LinearLayout content = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (content != null) {
                        id = R.id.nested_scroll_view;
                        if ((NestedScrollView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                            id = R.id.rv_list;
                            RecyclerView recycler = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (recycler != null) {
                                id = R.id.title_view;
                                View titleView = ReflectionUtils.findViewByIdRecursive(id, view);
                                if (titleView != null) {
                                    // title_view is a nested layout bound separately. Its
                                    // titleText and backButton are reached later through footer.
                                    AstrologyDao footer = AstrologyDao.bind(titleView);
                                    id = R.id.tv_main_describe;
                                    AppCompatTextView titleText = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (titleText != null) {
                                        id = R.id.tv_main_temp;
                                        AppCompatTextView subtitleText = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (subtitleText != null) {
                                            return new ForecastBinding(rootLayout, icon, content, recycler, footer,
                                                    titleText, subtitleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        currentCity = getSelectedCity();
        // Without a city, nothing can be shown. Returning after finish() keeps later lines from
        // dereferencing null.
        if (currentCity == null) {
            finish();
            return;
        }
        ((MyMarqueeText) ((ForecastBinding) binding).footer.titleText).setText(getString(R.string.Accu_CurrentWeather) +  " \u00b7 " + currentCity.cityInfo.cityName);
        List allHours = currentCity.getHourlyWeathers();
        List hours = WeatherUtils.subListAroundNow((ArrayList) allHours, 0);
        ((AppCompatImageButton) ((ForecastBinding) binding).footer.backButton).setOnClickListener(new NavClickListener(this, 0));
        // With no hours around now, the icon, temperature and description keep their layout
        // defaults.
        if (WeatherUtils.isListEmpty(hours)) return;
        ((ForecastBinding) binding).content.setOnClickListener(new NavClickListener(this, 1));
        HourlyWeather first = (HourlyWeather) hours.get(0);
        // Only element 0 of the resolved state is used, as the code passed to the icon lookup.
        int[] resolved = WeatherUtils.resolveDisplayState(currentCity, hours, first);
        ((ForecastBinding) binding).icon.setImageResource(NotificationHelper.getWeatherIconRes(resolved[0]));
        ((ForecastBinding) binding).subtitleText.setText(WeatherUtils.formatTemperature(first.temperature));
        ((ForecastBinding) binding).titleText.setText(first.description);
        ((ForecastBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The first hour's detail entries, passed through ForecastMapper, become the adapter's
        // items.
        ArrayList hourlyDisplay = ForecastMapper.copyList(
                new ArrayList<>(first.details));
        BaseBindingAdapter adapter = new CityAdapterDelegate(1);
        adapter.items = hourlyDisplay;
        ((ForecastBinding) binding).recycler.setAdapter(adapter);
    }
}
