/*
 * Shows a city's hourly forecast as a horizontal chart list synced with a pager, opened at the
 * hour whose id was passed in. loadData trims the hourly entries to at most 72, finds the starting
 * index, maps each entry to a day ordinal in indexMap, lays out temperature and feels-like chart
 * points, and wires the adapters, scroll listener and PagerScrollSynchronizer, all on the calling
 * thread. setupViews adds offsetListener to the app bar, onDestroy removes it, and the casts of
 * binding to HomeAppBarBinding rely on inflateBinding having built it.
 */
package com.fenvaro.weather8.ui.parts.everyhour;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.google.android.material.appbar.AppBarLayout;

import base.BaseActivity;
import app.weather.chart.ChartDataBuilder;
import config.ConfigHolder;
import app.binding.HomeAppBarBinding;
import app.splash.ClickDispatcher;
import app.forecast.ForecastListAdapter;
import app.forecast.ForecastPagerAdapter;
import app.forecast.PagerScrollSynchronizer;
import app.binding.util.ReflectionUtils;
import app.hourly.HourlyOffsetListener;
import app.hourly.HourlyScrollListener;
import app.mutability.ObjectHolder;
import toolbar.AstrologyDao;
import app.support.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherData;

import model.HourlyWeather;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class EveryHourActivity extends BaseActivity {

    public static final int defaultIndex = 0;

    /**
     * Stores the "position" and "hourlyId" extras. loadData reads hourlyId, while the city comes
     * from getSelectedCity.
     */
    public static void start(Context context, int position, String hourlyId) {
        Intent intent = new Intent(context, EveryHourActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("hourlyId", hourlyId);
        app.binding.util.WeatherUtils.startWithAd(context, intent);
    }

    public WeatherData weatherData;
    public final float toolbarHeight = WeatherUtils.dpToPx(110);
    /**
     * Both formats receive the city's time zone in loadData before indexMap is built, and are then
     * handed to the adapter.
     */
    public final SimpleDateFormat hourFormat = WeatherUtils.getHourFormat();
    public final SimpleDateFormat dayFormat = WeatherUtils.getDateFormat();
    /**
     * Maps each list position to a day ordinal. The initial capacity matches the 72-entry cap in
     * loadData.
     */
    public final HashMap indexMap = new HashMap(72);
    public ForecastListAdapter adapter;
    public PagerScrollSynchronizer scrollHelper;
    /**
     * Created with the activity, so setupViews and onDestroy add and remove the same instance.
     */
    public final HourlyOffsetListener offsetListener = new HourlyOffsetListener(this);

    @Override
    public final ViewBinding inflateBinding() {
        // Same lookup pattern as the daily screen: id tracks the view being looked up, so the
        // thrown message names the first missing one.
        View view = getLayoutInflater().inflate(R.layout.activity_every_hour, null, false);
        int id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        if (appBar != null) {
            id = R.id.content_title_bar;
            ConstraintLayout contentTitleBar = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (contentTitleBar != null) {
                id = R.id.date_tv;
                MyMarqueeText dateTv = (MyMarqueeText) ReflectionUtils.findViewByIdRecursive(id, view);
                if (dateTv != null) {
                    id = R.id.date_view;
                    LinearLayout dateView = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (dateView != null) {
                        id = R.id.feel_like_temp_tv;
                        AppCompatTextView feelLikeTempTv = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (feelLikeTempTv != null) {
                            id = R.id.include_toolbar;
                            View includeToolbarView = ReflectionUtils.findViewByIdRecursive(id, view);
                            if (includeToolbarView != null) {
                                AstrologyDao includeToolbar = AstrologyDao.bind(includeToolbarView);
                                id = R.id.rv_every_hour;
                                RecyclerView rvEveryHour = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                                if (rvEveryHour != null) {
                                    id = R.id.temp_tv;
                                    // temp_tv must exist, but it is not passed into the binding.
                                    if ((AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                        id = R.id.view_back;
                                        View viewBack = ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (viewBack != null) {
                                            id = R.id.view_back_root;
                                            FrameLayout viewBackRoot = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                                            if (viewBackRoot != null) {
                                                id = R.id.view_pager;
                                                ViewPager2 viewPager = (ViewPager2) ReflectionUtils.findViewByIdRecursive(id, view);
                                                if (viewPager != null) {
                                                    return new HomeAppBarBinding((LinearLayout) view, appBar, contentTitleBar, dateTv,
                                                            dateView, feelLikeTempTv, includeToolbar, rvEveryHour, viewBack,
                                                            viewBackRoot, viewPager);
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
        }
        // Only reached after a null lookup, with id left at that view's id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // A null city closes the screen before any view is touched.
        weatherData = getSelectedCity();
        if (weatherData == null) {
            finish();
            return;
        }
        ((MyMarqueeText) ((HomeAppBarBinding) binding).content.titleText).setText(getString(R.string.Accu_Hourly) + " · " + weatherData.cityInfo.cityName);
        ((AppCompatImageButton) ((HomeAppBarBinding) binding).content.backButton).setOnClickListener(new ClickDispatcher(this, 25));

        // A null result ends loadData with no adapter set, which leaves the list and pager empty.
        final List<HourlyWeather> currentList = WeatherUtils.subListAroundNow(weatherData.getHourlyWeathers(), 7);
        if (currentList == null) return;
        // Caps the display at 72 entries. subList returns a view over currentList, not a copy.
        final List<HourlyWeather> displayList = currentList.size() > 72 ? currentList.subList(0, 72) : currentList;

        String hourlyId = getIntent().getStringExtra("hourlyId");
        int index = defaultIndex;
        // With no hourlyId, or with no entry carrying that id, index stays 0 and the first hour
        // opens.
        if (hourlyId != null) {
            for (int i = 0; i < displayList.size(); i++) {
                if (hourlyId.equals(displayList.get(i).id)) {
                    index = i;
                    break;
                }
            }
        }

        hourFormat.setTimeZone(weatherData.cityInfo.timeZone);
        dayFormat.setTimeZone(weatherData.cityInfo.timeZone);
        
        // Read back after the setTimeZone calls above, so it is the city's time zone.
        final TimeZone zoneId = hourFormat.getTimeZone();
        // Entry 0 is day 0, and each later entry for which isMidnightHour returns true starts the
        // next day. For example, if only the third entry returns true, entries 0 and 1 map to 0
        // and entries from 2 onward map to 1.
        int dateIndex = 0;
        for (int i = 0; i < displayList.size(); i++) {
            if (i == 0) {
                indexMap.put(i, dateIndex);
            } else {
                final String time = hourFormat.format(displayList.get(i).time);
                if (WeatherUtils.isMidnightHour(time, zoneId, displayList.get(i).time)) {
                    dateIndex++;
                    indexMap.put(i, dateIndex);
                } else {
                    indexMap.put(i, dateIndex);
                }
            }
        }

        final ChartDataBuilder chartHelper = new ChartDataBuilder();
        final ArrayList<Integer> tempList = new ArrayList<>(displayList.size());
        final ArrayList<Integer> feelsLikeList = new ArrayList<>(displayList.size());
        for (HourlyWeather source : displayList) {
            // Actual temperature is the first chart series and feels-like the second.
            tempList.add(WeatherUtils.toDisplayTemperature(source.temperature));
            feelsLikeList.add(WeatherUtils.toDisplayTemperature(source.feelsLike));
        }
        // Unlike the daily screen, this passes a factor of 1.1 and runs the layout synchronously
        // on this thread.
        chartHelper.layoutChartPoints(tempList, feelsLikeList, WeatherUtils.dpToPx(70), WeatherUtils.dpToPx(140), 1.1f);
        // Built with the no-argument constructor, then given its formats, chart data and items
        // through fields before it is attached.
        adapter = new ForecastListAdapter();
        WeatherUtils.dpToPx(80);
        // The hour format goes into weekFormat and the date format into dateFormat.
        adapter.weekFormat = hourFormat;
        adapter.dateFormat = dayFormat;
        adapter.curveConfig = chartHelper;
        adapter.items = displayList;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ((HomeAppBarBinding) binding).recycler.setLayoutManager(layoutManager);
        ((HomeAppBarBinding) binding).recycler.setAdapter(adapter);
        // Set after setAdapter. The listener is a ConfigHolder bound to this activity.
        adapter.clickListener = new ConfigHolder(this, 23);
        // Receives displayList's size and the 70 dp width in pixels, and computeOffsets runs right
        // after the adapter is attached.
        scrollHelper = new PagerScrollSynchronizer(((HomeAppBarBinding) binding).pager, ((HomeAppBarBinding) binding).recycler, ((HomeAppBarBinding) binding).divider, displayList.size(), Math.round(WeatherUtils.dpToPx(70)));
        scrollHelper.computeOffsets();
        ((HomeAppBarBinding) binding).recycler.addOnScrollListener(new HourlyScrollListener(this, layoutManager, displayList));

        ((HomeAppBarBinding) binding).pager.setAnimationCacheEnabled(true);
        ((HomeAppBarBinding) binding).pager.setOffscreenPageLimit(3);
        // The host is set before the pager adapter and the starting page.
        scrollHelper.host = new ObjectHolder(this);
        // Uses mode 1 for hourly. The pager and the list share displayList, so their positions
        // match.
        ForecastPagerAdapter forecastPagerAdapter = new ForecastPagerAdapter(getSupportFragmentManager(), getLifecycle(), 1);
        forecastPagerAdapter.items = displayList;
        ((HomeAppBarBinding) binding).pager.setAdapter(forecastPagerAdapter);
        ((HomeAppBarBinding) binding).pager.setCurrentItem(index);
        // Scrolls the chart list to the starting page after the pager has been set to it.
        scrollHelper.scrollToPageThrottled(index);

    }

    /**
     * Registers offsetListener, which onDestroy removes.
     */
    @Override
    public final void setupViews() {
        ((HomeAppBarBinding) binding).appBar.addOnOffsetChangedListener(offsetListener);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((HomeAppBarBinding) binding).appBar.removeOnOffsetChangedListener(offsetListener);
    }
}
