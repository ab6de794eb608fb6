/*
 * Shows a city's daily forecast as a horizontal chart list paired with a swipeable pager, opened
 * at the day whose id was passed in. start packs the city id and day id into the intent, and
 * inflateBinding builds the HomeBinding that the other methods cast binding to. loadData reads the
 * extras, filters the forecasts and lays out chart points on a background executor, then posts the
 * view wiring back through handler. PagerScrollSynchronizer ties the pager and the list together,
 * and onDestroy removes the delayed task and the listener and clears the shared ViewPools view
 * pool.
 */
package com.fenvaro.weather8.ui.parts.everyday;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.google.android.material.appbar.AppBarLayout;

import ads.AppOpenAdHelper;
import base.BaseActivity;
import app.weather.chart.ChartDataBuilder;
import app.binding.HomeBinding;
import app.util4.ExecutorManager;
import app.forecast.ForecastListAdapter;
import app.forecast.ForecastOffsetListener;
import app.forecast.ForecastPagerAdapter;
import app.forecast.PagerScrollSynchronizer;
import app.forecast.ViewPools;
import app.binding.util.ReflectionUtils;
import app.weather.card.NavigationClickHandler;
import app.radar.map.UiTask;
import toolbar.AstrologyDao;
import app.support.WeatherUtils;

import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import model.DailyForecast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EveryDayActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Both extras are read back in loadData: "city_id" picks the WeatherData and "dailyId" picks
     * the starting page. The intent is handed to startWithAd rather than to startActivity.
     */
    public static void start(Context context, int cityId, String dailyId) {
        Intent intent = new Intent(context, EveryDayActivity.class);
        intent.putExtra("city_id", cityId);
        intent.putExtra("dailyId", dailyId);
        app.binding.util.WeatherUtils.startWithAd(context, intent);
    }

    public WeatherData weatherData;
    /**
     * Both formats get the city's time zone in loadData before any list is built, so dates follow
     * the city rather than the device.
     */
    public final SimpleDateFormat timeFormat = WeatherUtils.getDateFormat();
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EE", Locale.getDefault());

    public final ChartDataBuilder chartHelper = new ChartDataBuilder();
    /**
     * Raw list of DailyForecast entries. It stays null when loadData finishes early, and the
     * worker task, the list adapter and the pager adapter all share it.
     */
    public List dailyList;
    /**
     * Assigned on the executor thread in loadData, so it is null until that task has run.
     */
    public ForecastListAdapter adapter;
    public PagerScrollSynchronizer scrollHelper;
    /**
     * Minimum height in pixels for the binding's sideContent view, set in setupViews.
     */
    public float abstractHeight = 0;

    /**
     * Created during construction on the main thread, so the no-argument Handler posts to the main
     * looper. loadData uses it to return from the executor thread and to delay delayedRunnable.
     */
    public final Handler handler = new Handler();
    public final UiTask delayedRunnable = new UiTask(this, 14);


    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with a null parent. Views are then found one at a time, and id always holds the
        // id of the lookup in progress so that a failure can name it.
        View view = getLayoutInflater().inflate(R.layout.activity_every_day, null, false);
        int id = R.id.ad_banner_layout;
        // The banner view must exist, but it is not passed into HomeBinding.
        if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ReflectionUtils.findViewByIdRecursive(id, view);
            if (appBar != null) {
                id = R.id.cb_abstract_layout;
                ConstraintLayout cbAbstractLayout = (ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                if (cbAbstractLayout != null) {
                    id = R.id.include_toolbar;
                    View includeToolbarView = ReflectionUtils.findViewByIdRecursive(id, view);
                    if (includeToolbarView != null) {
                        AstrologyDao includeToolbar = AstrologyDao.bind(includeToolbarView);
                        id = R.id.ll_weather_abstract_layout;
                        LinearLayout llWeatherAbstractLayout = (LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (llWeatherAbstractLayout != null) {
                            id = R.id.rv_list;
                            RecyclerView rvList = (RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view);
                            if (rvList != null) {
                                id = R.id.view_back;
                                View viewBack = ReflectionUtils.findViewByIdRecursive(id, view);
                                if (viewBack != null) {
                                    id = R.id.view_pager;
                                    ViewPager2 viewPager = (ViewPager2) ReflectionUtils.findViewByIdRecursive(id, view);
                                    if (viewPager != null) {
                                        return new HomeBinding((LinearLayout) view, appBar, cbAbstractLayout, includeToolbar,
                                                llWeatherAbstractLayout, rvList, viewBack, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id left at that view's id. For
        // example, a missing rv_list gives a message naming rv_list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // -1 is the fallback when the extra is absent, and a null result from WeatherDataManager
        // closes the screen.
        int cityId = getIntent().getIntExtra("city_id", -1);
        weatherData = WeatherDataManager.getWeatherData(cityId);
        if (weatherData == null) {
            finish();
            return;
        }
        ((MyMarqueeText) ((HomeBinding) binding).content.titleText).setText(getString(R.string.Accu_Daily) + " · " + weatherData.cityInfo.cityName);
        // If filtering leaves nothing, the method returns before any adapter is set and before
        // delayedRunnable is posted.
        dailyList = WeatherUtils.subListFromNow(weatherData.getDailyForecasts(), 6);
        if (WeatherUtils.isListEmpty(dailyList)) {
            return;
        }
        TimeZone zoneId = weatherData.cityInfo.timeZone;
        timeFormat.setTimeZone(zoneId);
        weekdayFormat.setTimeZone(zoneId);

        // When dailyId is empty the search is skipped and index stays 0.
        String dailyId = getIntent().getStringExtra("dailyId");
        int index = 0;
        if (!TextUtils.isEmpty(dailyId)) {
            Iterator iterator = dailyList.iterator();
            while(iterator.hasNext()) {
                DailyForecast daily = (DailyForecast)iterator.next();
                // index counts the entries passed before the match. With no match it ends equal to
                // the list size.
                if (dailyId.equals(daily.id)) {
                    break;
                }
                ++index;
            }
        }
        // Falls back to the first page when no id matched. For example, six days and an unknown id
        // give index 6, which becomes 0.
        int finalIndex = index < dailyList.size() ? index : INITIAL_INDEX;
        // Temperature conversion and chart layout run on the shared fixed executor. Only the view
        // calls inside handler.post touch the UI.
        ExecutorManager.getInstance().fixedExecutor.execute(()->{
            ArrayList<Integer> maxTemps = new ArrayList<>(dailyList.size());
            ArrayList<Integer> minTemps = new ArrayList<>(dailyList.size());
            for (Object day : dailyList) {
                maxTemps.add(WeatherUtils.toDisplayTemperature(((DailyForecast) day).maxTemp));
                minTemps.add(WeatherUtils.toDisplayTemperature(((DailyForecast) day).minTemp));
            }
            // Max temperatures form the first series and min temperatures the second. The 70 dp
            // and 140 dp sizes in pixels and the factor 1 go to ChartDataBuilder unchanged.
            chartHelper.layoutChartPoints(maxTemps, minTemps, WeatherUtils.dpToPx(70), WeatherUtils.dpToPx(140), 1);
            adapter = new ForecastListAdapter(weatherData, chartHelper);
            adapter.items = dailyList;
            // The views are set on the main thread once the chart is laid out.
            handler.post(() -> {
            ((HomeBinding) binding).recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            ((HomeBinding) binding).recycler.setAdapter(adapter);
            // Receives the item count and the 70 dp width in pixels, and computeOffsets runs
            // before the pager gets its adapter.
            scrollHelper = new PagerScrollSynchronizer(((HomeBinding) binding).pager, ((HomeBinding) binding).recycler, ((HomeBinding) binding).divider, dailyList.size(), Math.round(WeatherUtils.dpToPx(70)));
            scrollHelper.computeOffsets();

            ((HomeBinding) binding).pager.setAnimationCacheEnabled(true);
            ((HomeBinding) binding).pager.setOffscreenPageLimit(3);

            // Uses mode 0 here, versus 1 in the hourly screen. Both adapters share dailyList, so
            // page n and list item n show the same day.
            ForecastPagerAdapter pagerAdapter = new ForecastPagerAdapter(getSupportFragmentManager(), getLifecycle(), 0);
            pagerAdapter.items = dailyList;
            ((HomeBinding) binding).pager.setAdapter(pagerAdapter);
            ((HomeBinding) binding).pager.setCurrentItem(finalIndex);
            // Called after setCurrentItem so that the chart list lines up with the opening page.
            scrollHelper.scrollToPageThrottled(finalIndex);
            });
        });
        // Lower available memory gives a longer delay: up to 1 GB waits 2000 ms, 2 GB waits 1500
        // ms, and anything larger waits 1000 ms.
        int memory = WeatherUtils.getAvailableMemoryGb(this);
        final long dynamicDelay;
        if (memory <= 1) {
            dynamicDelay = 2000;
        } else if(memory <= 2){
            dynamicDelay = 1500;
        } else {
            dynamicDelay = 1000;
        }
        handler.postDelayed(delayedRunnable, dynamicDelay);

    }

    @Override
    public final void setupViews() {
        // Sets AppOpenAdHelper's static isLoading flag each time the views are set up.
        AppOpenAdHelper.isLoading = Boolean.TRUE;
        ((AppCompatImageButton) ((HomeBinding) binding).content.backButton).setOnClickListener(new NavigationClickHandler(this, 14));
        // 60 dp plus 38 sp, converted to pixels and truncated to int for the minimum height.
        abstractHeight = WeatherUtils.dpToPx(60) + WeatherUtils.spToPx(this, 38);
        ((HomeBinding) binding).sideContent.setMinimumHeight((int) abstractHeight);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed task so that it cannot run after the activity is destroyed.
        handler.removeCallbacks(delayedRunnable);
        ((HomeBinding) binding).appBar.removeOnOffsetChangedListener(offsetListener);
        // ViewPools.viewPool is a static field, so its cached views are cleared here when this
        // activity ends.
        ViewPools.viewPool.views.clear();
    }
    /**
     * Created with the activity, and the same instance is passed to removeOnOffsetChangedListener
     * in onDestroy.
     */
    public final ForecastOffsetListener offsetListener = new ForecastOffsetListener(this);

}
