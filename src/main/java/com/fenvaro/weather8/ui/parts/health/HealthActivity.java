/*
 * Shows the health indexes of the selected city for the current day only. createBinding inflates
 * the layout and checks every required view. setupViews wires the title bar and the list, then
 * does one of two things: it fills the list at once, or it registers a HealthDataObserver on the
 * city's WeatherData, requests an update and shows a progress bar. showHealthList keeps the
 * indexes that fall in today's UTC+8 calendar day and hands them to the MultiTypeAdapter. The
 * observer held in weatherListener is removed from its data in onDestroy, and the back key first
 * closes the detail panel before leaving.
 */
package com.fenvaro.weather8.ui.parts.health;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.settings.DispatchAdapter;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import fenvaro.lib.weather.weather_data.WeatherData;

import databinding.HealthBinding;

import weather.adapter.MultiTypeAdapter;

import java.util.ArrayList;

import app.weather.card.NavigationClickHandler;

import model.HealthIndex;

import observer.HealthDataObserver;

import toolbar.AstrologyDao;

import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class HealthActivity extends BaseActivity {

    /**
     * Set at most once, in setupViews, when an update is requested; onDestroy unregisters this
     * same instance, so it must not be replaced after it has been added.
     */
    public HealthDataObserver weatherListener;

    /**
     * The instance created here is replaced in setupViews before any list is shown; showHealthList
     * only swaps its items.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter(3);

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout, so the layout's top
        // element must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_health, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the view currently being looked up, so when a check fails the exception
        // below names that view.
        int id = R.id.icon_life;
        AppCompatImageView iconLife = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (iconLife != null) {
            id = R.id.layout_banner;
            // The banner is only checked for presence; it is not passed to HealthBinding.
            if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.progressBar;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ReflectionUtils.findViewByIdRecursive(id, view);
                if (progressBar != null) {
                    id = R.id.recycler_health;
                    RecyclerView recyclerHealth = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (recyclerHealth != null) {
                        id = R.id.title_view;
                        View titleView = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (titleView != null) {
                            // The included title bar gets its own binding, which setupViews uses
                            // for the title text and the back button.
                            AstrologyDao titleBinding = AstrologyDao.bind(titleView);
                            id = R.id.tv_life_category;
                            TextView tvLifeCategory = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (tvLifeCategory != null) {
                                id = R.id.tv_life_name;
                                TextView tvLifeName = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (tvLifeName != null) {
                                    id = R.id.tv_life_text;
                                    TextView tvLifeText = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (tvLifeText != null) {
                                        id = R.id.view_health_content;
                                        LinearLayout viewHealthContent = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (viewHealthContent != null) {
                                            id = R.id.view_health_detail;
                                            FrameLayout viewHealthDetail = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                            if (viewHealthDetail != null) {
                                                return new HealthBinding(root, iconLife, progressBar, recyclerHealth,
                                                        titleBinding, tvLifeCategory, tvLifeName, tvLifeText,
                                                        viewHealthContent, viewHealthDetail);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tv_life_name is missing, id
        // still equals R.id.tv_life_name and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every line casts binding to HealthBinding, so this needs the binding built by createBinding;
     * the plain title set here is replaced with one that includes the city name in showHealthList.
     */
    @Override
    public final void setupViews() {
        ((MyMarqueeText) ((HealthBinding) binding).titleView.titleText).setText(getString(R.string.Wech_health_activities));
        ((AppCompatImageButton) ((HealthBinding) binding).titleView.backButton).setOnClickListener(new NavigationClickHandler(this, 15));
        ((HealthBinding) binding).recyclerHealth.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new MultiTypeAdapter(3)).clickListener = new DispatchAdapter(this, 27);

        // With no selected city, nothing is requested or listed and the views keep their layout
        // state.
        WeatherData weatherData = getSelectedCity();
        if (weatherData != null) {
            // The value is passed unchanged to requestUpdate below; zero skips the update and
            // fills the list at once.
            int flag = weatherData.getMissingFlags(16);
            
            if (flag != 0) {

                // The null check keeps a repeated setupViews call from adding a second observer to
                // the data.
                if (weatherListener == null) {
                    weatherListener = new HealthDataObserver(this, weatherData);
                    weatherData.addListener(weatherListener);
                }

                // The list stays hidden behind the progress bar until showHealthList is called.
                weatherData.requestUpdate(new int[0], flag, true);
                
                ((HealthBinding) binding).progressBar.setVisibility(android.view.View.VISIBLE);
                ((HealthBinding) binding).recyclerHealth.setVisibility(android.view.View.GONE);
                return;
            }

            // No update is needed, so the list is filled without a request.
            showHealthList(weatherData);
        }
    }

    /**
     * 填充列表 — 只显示今天的健康指数
     */
    public final void showHealthList(WeatherData weatherData) {
        ((HealthBinding) binding).progressBar.setVisibility(android.view.View.GONE);
        ((HealthBinding) binding).recyclerHealth.setVisibility(android.view.View.VISIBLE);

        // 更新标题栏城市名称
        String title = getString(R.string.Wech_health_activities) + " · " + weatherData.cityInfo.name;
        ((MyMarqueeText) ((HealthBinding) binding).titleView.titleText).setText(title);

        ArrayList<HealthIndex> full = weatherData.getHealthIndexes();

        ArrayList<HealthIndex> todayList;
        try {
            // If getHealthIndexes returned null, this call throws inside the try and the catch
            // below leaves an empty list.
            if (full.isEmpty()) {
                todayList = new ArrayList<>();
            } else {
                // 计算 UTC+8 时区今天 00:00 的 Unix 时间戳
                long zoneOffset = 8 * 3600L; // +8h
                long nowSec = System.currentTimeMillis() / 1000;
                // Adds the +8 h offset, takes the seconds past the last UTC+8 midnight and
                // subtracts them. For nowSec = 57600 (16:00 UTC), (28800 + 57600) % 86400 = 0, so
                // the day starts at 57600. For nowSec = 0, the remainder is 28800 and the start is
                // -28800, the UTC+8 midnight eight hours earlier.
                long localTodayStart = nowSec - (zoneOffset + nowSec) % 86400;
                // The end is exclusive, which gives a half-open window of exactly 86400 seconds.
                long localTodayEnd   = localTodayStart + 86400;

                todayList = new ArrayList<>();
                for (int i = 0; i < full.size(); i++) {
                    HealthIndex d = full.get(i);
                    // time is treated as milliseconds and converted to seconds to match the
                    // window.
                    long ts = d.time / 1000L;
                    // Entries from other UTC+8 days are dropped, whatever the device time zone.
                    if (ts >= localTodayStart && ts < localTodayEnd) {
                        todayList.add(d);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while filtering ends with an empty list, not a crash.
            e.printStackTrace();
            todayList = new ArrayList<>();
        }

        // Items are set before setAdapter, and the adapter is attached again on each call, so a
        // repeated call shows the new list.
        adapter.items = todayList;
        ((HealthBinding) binding).recyclerHealth.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // While the detail panel is open, back closes it and shows the list again instead of
        // leaving the screen.
        if (((HealthBinding) binding).viewHealthDetail.getVisibility() == android.view.View.VISIBLE) {
            ((HealthBinding) binding).viewHealthDetail.setVisibility(android.view.View.GONE);
            ((HealthBinding) binding).recyclerHealth.setVisibility(android.view.View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // weatherListener is null when no update was ever requested, and then nothing is removed.
        if (weatherListener != null && weatherListener.weatherData != null) {
            weatherListener.weatherData.removeListener(weatherListener);
        }
    }
}
