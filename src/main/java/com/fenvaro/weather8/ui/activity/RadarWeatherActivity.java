/*
 * Shows the radar page for one city and decides whether to offer a typhoon shortcut in the title
 * bar. initData loads the city from "city_id", inflates and styles the radar page, then checks
 * cached typhoon data in shared preferences. Fresh data reveals the title bar's end icon;
 * otherwise a nearest-typhoon lookup runs on a background executor, limited through a static
 * timestamp shared by all instances. initViews sets that icon, its tint and its click handler, and
 * onDestroy releases the banner ad.
 */
package com.fenvaro.weather8.ui.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.m_2;

import base.BaseBindingActivity;

import binding.RadarBinding;

import app.weather.card.NavigationClickHandler;

import model.CityInfo2;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarPageFacade;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.typhoon.info.NearestTyphoonTask;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;


import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.mutability.ObjectHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.weather.ui2.BitmapLoader;
import app.weather.ui2.PermissionUtils;
import loader.TyphoonCallback;

import page.PageFactories;
import page.PageFactory;

import app.binding.util.ReflectionUtils;

import androidx.viewbinding.ViewBinding;

public class RadarWeatherActivity extends BaseBindingActivity {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void initData() {
        // A missing extra yields -1, and a city that cannot be found closes the activity.
        int index = getIntent().getIntExtra("city_id", -1);
        WeatherData cityWeather = WeatherDataManager.getWeatherData(index);
        if (cityWeather == null) {
            finish();
            return;
        }
        BaseApplication application = BaseApplication.instance;
        CpBaseRadarPageFacade radarFacade = ((RadarBinding) binding).radarContent;
        // The page is keyed by the city's id rather than by the intent index; clearing before
        // inflating keeps a single radar page in the container.
        radarFacade.pageIndex = cityWeather.cityInfo.id;

        radarFacade.removeAllViews();
        PageFactories.radar.inflate(radarFacade);
        PageFactory.applyStyle(radarFacade, radarFacade.getResources().getColor(R.color.white_FFFFFF),
                radarFacade.getResources().getColor(R.color.white_B3FFFFFF), 1.0F, false);

        // The main-looper handler sits in an ObjectHolder that is handed to the typhoon callback
        // and used below to post to it.
        ObjectHolder uiHandler = new ObjectHolder();
        uiHandler.value = new Handler(Looper.getMainLooper());

        ExecutorService mainExe = Executors.newSingleThreadExecutor();
        SimpleDateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat gmtLocalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT-0:00"));
        Executors.newSingleThreadExecutor();
        // Mode 0 opens the private "JP_SP_Manager" file; the cached typhoon source text is null
        // when it was never stored.
        SharedPreferences sharedPreferencesParseTyphoonSourceData = BaseApplication.instance.getApplicationContext()
                .getSharedPreferences("JP_SP_Manager", 0);
        String string = sharedPreferencesParseTyphoonSourceData.getString("library_parse_typhoon_source_data", null);
        long updateTime = PermissionUtils.getLastUpdateTime(BaseApplication.instance);
        // Cached typhoon data is considered fresh for six hours
        boolean isToday = Math.abs(System.currentTimeMillis() - updateTime) < 6 * 3600000;
        // Six hours is 21,600,000 ms, and Math.abs also counts an update stamped up to six hours
        // in the future as fresh; the cached string must be longer than six characters before the
        // end icon is shown.
        if (isToday && string != null && string.length() > 6) {
            ((RadarBinding) binding).titleBar.getEndImagView().setVisibility(View.VISIBLE);
        } else {
            // Returning early from here on leaves the end icon's visibility unchanged.
            ObjectHolder activityHolder = new ObjectHolder(this);
            // Request the nearest typhoon at most once every three hours
            if (Math.abs(System.currentTimeMillis() - ObjectHolder.lastRequestTime) < 3 * 3600_000L) {
                return;
            }
            // The timestamp is recorded before the region checks, so an out-of-area result also
            // opens a new three-hour (10,800,000 ms) window; a request made two hours earlier, for
            // example, returns above with no lookup.
            ObjectHolder.lastRequestTime = System.currentTimeMillis();
            BitmapLoader splicing = new BitmapLoader(3);
            CityInfo2 myAddress = cityWeather.cityInfo;
            BaseApplication context1 = BaseApplication.instance;
            // Latitude from 0 to 40 inclusive, with longitude at most 150 and either at or below 0
            // or at least 50, reaches the task; for example 35, 139 runs the lookup, while
            // latitude 45 or longitude 20 is posted straight to the callback.
            double latitude = myAddress.latitude;
            double longitude = myAddress.longitude;
            TyphoonCallback callback = new TyphoonCallback(uiHandler, activityHolder, myAddress, 15, false);
            // Outside the covered area the callback is notified directly on the main thread
            if (latitude < 0 || latitude > 40) {
                ((Handler) uiHandler.value).post(new m_2(callback, 27));
                return;
            }
            if (longitude > 150 || (longitude > 0 && longitude < 50)) {
                ((Handler) uiHandler.value).post(new m_2(callback, 27));
                return;
            }
            // The task runs on the BitmapLoader's executor and receives the callback that takes
            // its result.
            NearestTyphoonTask task = new NearestTyphoonTask(splicing, context1, latitude, longitude,
                    callback);
            ((ExecutorService) splicing.executor).execute(task);
        }
    }

    /**
     * The end icon gets its typhoon image, white tint and click handler here, while initData only
     * changes its visibility.
     */
    @Override
    public final void initViews() {
        ((RadarBinding) binding).titleBar.getEndImagView().setImageResource(R.drawable.ic_base_typhoon);
        ((RadarBinding) binding).titleBar.getEndImagView().setColorFilter(Color.WHITE);
        ((RadarBinding) binding).titleBar.setOnEndImageClickListener(new NavigationClickHandler(this, 12));
    }

    @Override
    public final ViewBinding createBinding() {
        // Views are looked up in the order larger_banner, ll_radar_parent, radar_content,
        // title_bar; the parent layout is only checked for presence, not kept.
        View view = getLayoutInflater().inflate(R.layout.activity_weather_radar, null, false);
        int id = R.id.larger_banner;
        SmallHorizonBannerAdView largerBanner = (SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (largerBanner != null) {
            id = R.id.ll_radar_parent;
            if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.radar_content;
                CpBaseRadarPageFacade radarContent = (CpBaseRadarPageFacade) ReflectionUtils.findViewByIdRecursive(id, view);
                if (radarContent != null) {
                    id = R.id.title_bar;
                    CommonNormalTitleView titleBar = (CommonNormalTitleView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (titleBar != null) {
                        return new RadarBinding((LinearLayout) view, largerBanner, radarContent, titleBar);
                    }
                }
            }
        }
        // id holds the lookup that failed, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The base teardown runs first, then the banner's ad is destroyed through the binding.
        super.onDestroy();
        ((RadarBinding) binding).largerBanner.destroyAd();
    }
}
