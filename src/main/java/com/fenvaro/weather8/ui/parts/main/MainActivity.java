/*
 * Hosts the main weather screen: it inflates the main layout into a view holder, shows one
 * forecast page per stored city in a ViewPager2, and keeps those pages in step with the city list.
 * setupContent runs only once at least one city exists, and it sets hasLoadedCities; until that
 * flag is set, data-change refreshes are ignored. When there are no cities, initData and
 * onNewIntent open the city manager instead. The location callbacks update a status line, onResume
 * may show a promotion at most once a day, and the back key goes through a chain of rate and exit
 * dialogs.
 */
package com.fenvaro.weather8.ui.parts.main;

import refresh.RefreshController;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.screen.SwitchObserver;

import app.weather.ui.CallbackAdapter;
import app.weather.ui.LiveDataObserver;
import app.weather.ui.MainIntentHandler;
import app.weather.ui.NavigationClickListener;

import mvp.BasePresenter;

import exitdialog.ExitCallback;

import app.weather.background.WeatherBackgroundController;

import com.fenvaro.common.component.widgets.CirclePointIndicator;
import com.fenvaro.common.component.widgets.view.TextureVideoView;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather8.Weather8Application;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.widget.background.BackgroundDynamicAnimView;
import com.fenvaro.weather8.widget.color_layout.ColorLinearLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.weather.ui2.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.widget.PromotionSDKException;
import net.fenvaro.android.xmlparser.widget.dialog.RateDialog;

import app.binding.WeatherVideoHolder;

import app.binding.util.ReflectionUtils;
import app.binding.util.WeatherUtils;

import app.weather.permission.PermissionBaseActivity;

import app.forecast.ForecastPagerAdapter;

import ads.AppOpenAdHelper;
import ads.ExitDialogObserver;

import androidx.viewbinding.ViewBinding;

import cache.SpCache;

import common.CacheHolder;

import dialog.ExitDialogHelper;

import layouts.TitleBarBinding;

import androidx.core.util.Pair;

public class MainActivity extends PermissionBaseActivity {
    public static final int defaultIndex = 0;
    /**
     * Id of the city that refreshCityPages(-1) scrolls to; if no city in the list has this id, the
     * first page is shown.
     */
    public int currentCityId;

    /**
     * Becomes true only at the end of a setupContent call that finds cities, which stops later
     * calls from onResume and lets the refresh controller start rebuilding pages.
     */
    public boolean hasLoadedCities;

    // Refreshes the city pages when the weather data or the location changes (m_2 kind 5 and 15).
    public final RefreshController objectPool = new RefreshController(() -> {
        // Without this check, a data change arriving before setupContent would set an adapter on a
        // pager that has no listeners yet; -1 asks refreshCityPages to find currentCityId.
        if (hasLoadedCities) {
            refreshCityPages(-1);
        }
    });
    /**
     * Holds the activity reference that onBackPressed reads; if it is null, the back key does
     * nothing.
     */
    public final ExitDialogObserver backPressHelper;
    public final WeatherBackgroundController animationConfig;
    public ForecastPagerAdapter cityPagerAdapter;

    /**
     * Both helpers are set up here because their fields are final; the exit observer gets this
     * activity and the background controller starts at scale 1.0 and mode -1.
     */
    public MainActivity() {
        ExitDialogObserver exitObserver = new ExitDialogObserver();
        exitObserver.shown = true;
        exitObserver.activity = this;
        backPressHelper = exitObserver;
        WeatherBackgroundController controller = new WeatherBackgroundController();
        controller.scale = 1.0F;
        controller.mode = -1;
        animationConfig = controller;
    }

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent and is not attached; the binding's root is what the
        // activity later uses.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id = R.id.cb_content_root;
        // Each required view is looked up in turn, and the next one is only looked up if the
        // current one was found, so id or titleId always holds the first missing view when the
        // chain stops.
        FrameLayout cbContentRoot = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, view);
        missingView: {
            if (cbContentRoot != null) {
                id = R.id.div_anim_element;
                BackgroundDynamicAnimView divAnimElement = (BackgroundDynamicAnimView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (divAnimElement != null) {
                    id = R.id.div_bottom_layout;
                    ColorLinearLayout divBottomLayout = (ColorLinearLayout) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (divBottomLayout != null) {
                        // The cast assumes the layout's root element is a FrameLayout; the same
                        // root is passed twice to the holder below.
                        FrameLayout root = (FrameLayout) view;
                        id = R.id.include_title;
                        View titleView = ReflectionUtils.findViewByIdRecursive(id, view);
                        if (titleView != null) {
                            int titleId = R.id.btn_manage;
                            AppCompatImageView btnManage = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(titleId, titleView);
                            if (btnManage != null) {
                                titleId = R.id.circle_point;
                                CirclePointIndicator circlePoint = (CirclePointIndicator) ReflectionUtils.findViewByIdRecursive(titleId, titleView);
                                if (circlePoint != null) {
                                    ConstraintLayout titleRoot = (ConstraintLayout) titleView;
                                    titleId = R.id.main_menu;
                                    AppCompatImageView mainMenu = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(titleId, titleView);
                                    if (mainMenu != null) {
                                        TitleBarBinding includeTitle = new TitleBarBinding(titleRoot, btnManage, circlePoint, mainMenu, 6);
                                        id = R.id.iv_static_bg_pic;
                                        AppCompatImageView ivStaticBgPic = (AppCompatImageView) ReflectionUtils.findViewByIdRecursive(id, view);
                                        if (ivStaticBgPic != null) {
                                            id = R.id.ll_content_layout;
                                            // The content layout is only checked for presence and
                                            // is not stored in the holder.
                                            if ((LinearLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                                                id = R.id.small_horizon_banner_ad;
                                                SmallHorizonBannerAdView smallHorizonBannerAd = (SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id,
                                                        view);
                                                if (smallHorizonBannerAd != null) {
                                                    id = R.id.tv_location_state;
                                                    TextView tvLocationState = (TextView) ReflectionUtils.findViewByIdRecursive(id, view);
                                                    if (tvLocationState != null) {
                                                        id = R.id.video_bg;
                                                        TextureVideoView videoBg = (TextureVideoView) ReflectionUtils.findViewByIdRecursive(id,
                                                                view);
                                                        if (videoBg != null) {
                                                            id = R.id.view_pager;
                                                            ViewPager2 viewPager = (ViewPager2) ReflectionUtils.findViewByIdRecursive(id, view);
                                                            if (viewPager != null) {
                                                                return new WeatherVideoHolder(root, cbContentRoot, divAnimElement, divBottomLayout,
                                                                        root, includeTitle, ivStaticBgPic, smallHorizonBannerAd, tvLocationState, videoBg, viewPager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a view outside the title bar, from
                                        // iv_static_bg_pic on, is missing; jumps to the throw at
                                        // the end, where id names it, for example
                                        // iv_static_bg_pic.
                                        break missingView;
                                    }
                                }
                            }
                            // Reached when btn_manage, circle_point or main_menu is missing inside
                            // the title; titleId holds the missing one, so the resource name is
                            // read from the title view.
                            String resourceName = titleView.getResources().getResourceName(titleId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when cb_content_root, div_anim_element, div_bottom_layout or include_title is
        // missing, or through the break above; the exception message names the missing resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Left empty because the click and page listeners are attached in setupContent, once cities
     * exist.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        View view = binding.getRoot();
        // The insets listener goes on the root view before the system bars are set up and the
        // edge-to-edge layout is applied.
        CallbackAdapter insetsListener = new CallbackAdapter(this, 0);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        configureSystemBars();
        applyEdgeToEdge();
    }

    @Override
    public final void initData() {
        // 观察城市数据变化
        WeatherDataManager.updateState.observe(this, cityChangeObserver);
        // 无缓存城市，进入添加城市界面。
        if (!WeatherUtils.hasCities() || WeatherDataManager.getCityCount() == 0) {
            startActivity(new Intent(this, CityListManagerActivity.class));
        }
        // Set whether or not the city manager was opened.
        Weather8Application.whetherToContinueRunning = true;
    }

    /**
     * Field initializers run in the constructor before any lifecycle method, so this observer
     * already exists when initData registers it, even though it is declared below.
     */
    public final SwitchObserver cityChangeObserver = new SwitchObserver(this, 1);

    @Override
    public final BasePresenter createPresenter() {
        // One handler serves three event channels, told apart by the index 0, 1 or 2 passed to
        // each LiveDataObserver; the channel key strings must match the publishers' keys exactly.
        MainIntentHandler intentHandler = new MainIntentHandler(this, 6);
        intentHandler.view = this;
        // Observing with this activity as the lifecycle owner ties delivery to the activity's
        // lifecycle.
        LiveEventBus.get("notifi_main_city_change", String.class).observe(this, new LiveDataObserver(intentHandler, 0));
        LiveEventBus.get("notifi_main_change_and_step_to_city", Integer.class).observe(this, new LiveDataObserver(intentHandler, 1));
        LiveEventBus.get("NOTIFI_MAIN_BACKGROUND", String.class).observe(this, new LiveDataObserver(intentHandler, 2));
        return intentHandler;
    }

    public final void initEvents() {
    }

    /**
     * 获取UI配置加载视图。
     */
    public final void setupContent() {
        // With no cities, this returns early and leaves hasLoadedCities false, so onResume calls
        // it again once the data list is non-empty.
        if (!WeatherUtils.hasCities() || WeatherDataManager.getCityCount() == 0) {
            WeatherDataManager.getCityCount();
            return;
        }
        ((WeatherVideoHolder) binding).cbContentRoot.setVisibility(View.VISIBLE);
        // 初始化titleLayout配置
        ((AppCompatImageView) ((WeatherVideoHolder) binding).includeTitle.btnManage).setOnClickListener(new NavigationClickListener(this, 0));
        ((AppCompatImageView) ((WeatherVideoHolder) binding).includeTitle.mainMenu).setOnClickListener(new NavigationClickListener(this, 1));

        ((WeatherVideoHolder) binding).viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.b_2(this, 1));

        ((MainIntentHandler) presenter).handleIntent(getIntent());
        // Set after the listeners are attached, so refreshes from the controller only reach a
        // fully wired pager.
        hasLoadedCities = true;
        // Runs after 300 ms on the handler below, once this setup has finished.
        handler.postDelayed(new m_2(this, 5), 300L);
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    public final Handler handler = new Handler();

    /**
     * A position of -1 means find currentCityId. For example, with city ids [10, 20, 30] and
     * currentCityId 20, the page is 1; with currentCityId 99 it stays -1 and is clamped to 0.
     */
    public final void refreshCityPages(int defaultPosition) {
        ArrayList mCities = WeatherDataManager.getWeatherDataList();
        // 根据定位id找到需要翻到的页面
        if (defaultPosition == -1) {
            for (int i = 0; i < mCities.size(); i++) {
                WeatherData city = (WeatherData) mCities.get(i);
                if (city.cityInfo.id == this.currentCityId) {
                    defaultPosition = i;
                    break;
                }
            }
        }
        // Out-of-range positions fall back to page 0; with an empty list, size minus 1 is -1, so
        // every position becomes 0.
        if (defaultPosition < 0 || defaultPosition > mCities.size() - 1) {
            defaultPosition = 0;
        }
        boolean needUpdateAll = false;
        // The first call creates the adapter around the current list; later calls rebind only when
        // the size differs or when an id differs at the same index.
        if (this.cityPagerAdapter == null) {
            this.cityPagerAdapter = new ForecastPagerAdapter(getSupportFragmentManager(), getLifecycle(), 2);
            this.cityPagerAdapter.items = mCities;
            ((WeatherVideoHolder) binding).viewPager.setAdapter(this.cityPagerAdapter);
        } else {
            ArrayList oldCityList = (ArrayList) this.cityPagerAdapter.items;
            if (oldCityList.size() != mCities.size()) {
                needUpdateAll = true;
            } else {
                int i2 = 0;
                while (true) {
                    if (i2 >= oldCityList.size()) {
                        break;
                    } else if (((WeatherData) oldCityList.get(i2)).cityInfo.id != ((WeatherData) mCities.get(i2)).cityInfo.id) {
                        needUpdateAll = true;
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // When the ids match in order, the adapter's items field is not reassigned and no
            // change is announced.
            if (needUpdateAll) {
                this.cityPagerAdapter.items = mCities;
                this.cityPagerAdapter.notifyDataSetChanged();
            }
        }
        ((WeatherVideoHolder) binding).viewPager.setCurrentItem(defaultPosition, false);

        // The indicator shows one point per city and draws the location mark according to whether
        // the first city is a location city; an empty list gets zero points with the mark drawn.
        if (!app.support.WeatherUtils.isListEmpty(mCities)) {
            ((CirclePointIndicator) ((WeatherVideoHolder) binding).includeTitle.circlePoint).setDrawLocationPath(((WeatherData) mCities.get(0)).cityInfo.isLocation);
            ((CirclePointIndicator) ((WeatherVideoHolder) binding).includeTitle.circlePoint).setNumber(mCities.size());
        } else {
            ((CirclePointIndicator) ((WeatherVideoHolder) binding).includeTitle.circlePoint).setDrawLocationPath(true);
            ((CirclePointIndicator) ((WeatherVideoHolder) binding).includeTitle.circlePoint).setNumber(0);
        }
    }

    /**
     * 跳转处理转移
     * 抽离Intent分发
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first because handleIntent below reads getIntent, which would otherwise return
        // the old launch intent.
        setIntent(intent);
        if (WeatherDataManager.getCityCount() == 0) {
            startActivity(new Intent(this, CityListManagerActivity.class));
        } else {
            ((MainIntentHandler) presenter).handleIntent(getIntent());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Retries setup when cities appeared after an earlier setupContent returned early.
        if (!this.hasLoadedCities && !app.support.WeatherUtils.isListEmpty(WeatherDataManager.getWeatherDataList())) {
            setupContent();
        }

        // The flag is cleared before the check runs, so this block runs only once each time the
        // flag is set to true.
        if (AppOpenAdHelper.isLoading) {
            AppOpenAdHelper.isLoading = Boolean.FALSE;

            SharedPreferences preferences = PermissionUtils.preferences;
            // When there is no preferences store, the user is treated as not having rated.
            boolean notRated = preferences != null ? !preferences.getBoolean("APP_RATE", false) : true;
            if (notRated) {
                SpCache spCache = CacheHolder.spCache;
                HashMap memory = spCache.memory;
                long lastShowTime;
                // 先读内存缓存，没有则从SharedPreferences读取并写回缓存
                cached: {
                    // The memory cache is read first; a missing or non-Long value falls through to
                    // SharedPreferences, and the value read there, or 0 on an error, is written
                    // back to the cache.
                    if (memory.containsKey("KEY_LAST_SHOW_TIME")) {
                        try {
                            Object value = memory.get("KEY_LAST_SHOW_TIME");
                            if (value instanceof Long) {
                                lastShowTime = (Long) value;
                                break cached;
                            }
                        } catch (Exception e) {
                            Log.e("SpCache", "" + e);
                        }
                    }
                    try {
                        lastShowTime = app.support.WeatherUtils.getAppPrefs(this).getLong("KEY_LAST_SHOW_TIME", 0L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        lastShowTime = 0L;
                    }
                    spCache.put(lastShowTime, "KEY_LAST_SHOW_TIME");
                }
                // Zero means no time has been recorded, so the current time is only recorded and
                // no promotion is shown. Otherwise the promotion shows when at least 86,400,000 ms
                // (24 hours) have passed; for example, last 1,000 and now 86,401,000 gives exactly
                // 86,400,000, which shows it.
                if (lastShowTime == 0) {
                    app.support.WeatherUtils.saveLastShowTime(this, System.currentTimeMillis());
                } else {
                    // Math.abs lets a clock moved back by a day or more also count as a day
                    // passed.
                    if(Math.abs(System.currentTimeMillis() - lastShowTime) >=24 * 60 * 60 * 1000) {
                        // If showing the promotion throws, the time is not saved, so the next
                        // qualifying resume tries again.
                        try {
                            PermissionUtils.showPromotion(this);
                            app.support.WeatherUtils.saveLastShowTime(this, System.currentTimeMillis());
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        Activity activity = backPressHelper.activity;
        if (activity != null) {
            // Orientation 2 is landscape, in which back finishes at once with no dialogs; a
            // disabled promotion or an activity that is not a FragmentActivity also finishes at
            // once.
            if (activity.getResources().getConfiguration().orientation == 2) {
                activity.finish();
            } else if (!PermissionUtils.isPromotionEnabled(activity.getApplication())) {
                activity.finish();
            } else if (activity instanceof FragmentActivity) {
                if (!activity.isFinishing()) {
                    // Created here when it is missing, so the APP_RATE read below has a store.
                    if (PermissionUtils.preferences == null) {
                        PermissionUtils.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    }
                    Application application = activity.getApplication();
                    String packageName;
                    String email;
                    params: {
                        // An AbstractApplication must return a non-null package name and a
                        // non-empty email, or a PromotionSDKException is thrown; other
                        // applications use empty strings for both.
                        if (application instanceof AbstractApplication) {
                            Pair rateParams = ((AbstractApplication) application).rateParams();
                            Object first = rateParams.first;
                            if (first != null) {
                                Object second = rateParams.second;
                                if (!TextUtils.isEmpty((CharSequence) second)) {
                                    packageName = (String) first;
                                    email = (String) second;
                                    break params;
                                }
                            }
                            throw new PromotionSDKException("AbstractApplication.rateParams()\u4e0d\u80fd\u8fd4\u56de\u7a7a\u3002\u8fd4\u56de<\u5305\u540d,\u90ae\u7bb1>\u6216<\"\",\u90ae\u7bb1>\u3002");
                        }
                        packageName = "";
                        email = "";
                    }
                    // After the user has rated, back either finishes or shows the exit dialog with
                    // callback kind 0; the rate dialog is never offered again.
                    if (PermissionUtils.preferences.getBoolean("APP_RATE", false)) {
                        if (PermissionUtils.shouldExitDirectly(activity)) {
                            activity.finish();
                        } else {
                            ExitDialogHelper.show(activity, packageName, new ExitCallback(activity, 0));
                        }
                    } else if (PermissionUtils.shouldExitDirectly(activity)) {
                        activity.finish();
                    } else if (new Random(System.currentTimeMillis()).nextInt(10) + 1 <= 2 && !PermissionUtils.rateDialogShown) {
                        PermissionUtils.rateDialogShown = true;
                        RateDialog.show(((FragmentActivity) activity).getSupportFragmentManager()
, email, packageName);
                    } else {
                        // Otherwise the exit dialog is shown with callback kind 1, the not-rated
                        // variant.
                        ExitDialogHelper.show(activity, packageName, new ExitCallback(activity, 1));
                    }
                }
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Changes only the text to the success message; the status line stays visible until onSuccess
     * hides it.
     */
    @Override
    public final void onUpdatingData() {
        ((WeatherVideoHolder) binding).tvLocationState.setText(R.string.co_locating_success);
    }

    /**
     * The status line is made visible here because onSuccess hides it after each search.
     */
    @Override
    public final void onSearching() {
        ((WeatherVideoHolder) binding).tvLocationState.setVisibility(View.VISIBLE);
        ((WeatherVideoHolder) binding).tvLocationState.setText(R.string.co_locating);
    }

    @Override
    public final void onSuccess() {
        // The base class handles success first, and then the status line is hidden.
        super.onSuccess();
        ((WeatherVideoHolder) binding).tvLocationState.setVisibility(View.GONE);
    }

    /**
     * The failure text is set while the line stays visible from onSearching.
     */
    @Override
    public final void onFailure() {
        ((WeatherVideoHolder) binding).tvLocationState.setText(R.string.co_locating_failure);
    }
}
