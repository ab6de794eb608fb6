/*
 * Builds and runs the screen for picking a Japanese city. onCreate inflates the layout and checks
 * that each required child view exists, then wraps the city list and title bar in a binding. It
 * then forces the Japanese locale, styles the list's adapter, and shows the city groups at once if
 * they are already held. Otherwise it loads them on an IO thread and delivers them to the list on
 * the main thread. The loadingDialog and binding fields are the state shared across the class, and
 * dismissLoadingDialog clears the dialog reference.
 */
package com.fenvaro.weather8.ui.parts.search;

import com.fenvaro.weather.R;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import app.core.ProxyHandler;

import com.fenvaro.common.component.activity.jp_city.JpCityListSelectView;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.StatusBarAdapterHeightView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import app.dialog.LoadingDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Objects;

import jpcity.CityConsumer;
import citylist.TextListAdapter;
import jpcity.CityLoader;

import layouts.JapanCityBinding;

import app.livedata.BackgroundLiveData;

import pool.ObjectPool;


import app.screen.SwitchObserver;

import app.binding.util.ReflectionUtils;

public class JapanCitySelectActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public LoadingDialogFragment loadingDialog;
    public JapanCityBinding binding;

    /**
     * Sets dismissPending before dismissing, and nulls the reference on both the normal and the
     * failing path, so a second call does nothing and the fragment is not kept.
     */
    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissPending = true;
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            loadingDialog = null;
        }
    }

    @Override
    public final float getFontScale() {
        return 0.0F;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the root view is returned as is; it is cast
        // to ConstraintLayout once all the lookups pass.
        View view = getLayoutInflater().inflate(R.layout.activity_japan_city_select, null, false);
        // id always holds the last ID looked up, so when a lookup returns null the nested checks
        // fall through and the exception at the end names that ID; if rv_search_result is absent,
        // the message carries its resource name.
        int id = R.id.jp_city_select_view;
        JpCityListSelectView cityList = (JpCityListSelectView) ReflectionUtils.findViewByIdRecursive(id, view);
        if (cityList != null) {
            id = R.id.rv_search_result;
            // The list, banner and status bar views are only checked for presence; only cityList
            // and titleView go into the binding.
            if ((RecyclerView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                id = R.id.small_horizon_banner_ad;
                if ((SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                    id = R.id.status_bar;
                    if ((StatusBarAdapterHeightView) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
                        id = R.id.title_bar;
                        CommonNormalTitleView titleView = (CommonNormalTitleView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // cityList becomes firstView and titleView becomes secondView; the
                            // code below casts them back by those positions.
                            binding = new JapanCityBinding(root, 6, cityList, titleView);
                            setContentView(root);
                            // The observer is tied to this activity's lifecycle, so it stops
                            // getting updates once the activity is destroyed.
                            BackgroundLiveData.backgroundRes.observe(this, new SwitchObserver(this, 4));

                            // 设置日语语言的优先级
                            Configuration configuration = getResources().getConfiguration();
                            Locale locale = Locale.JAPAN;
                            configuration.locale = locale;
                            // Updating the base context's resources makes later string lookups
                            // here, such as the title set below, resolve in Japanese. setDefault
                            // changes the process-wide default locale, which SearchCityActivity
                            // reads to decide whether to show its Japanese city link.
                            getBaseContext().getResources().updateConfiguration(configuration, null);
                            Locale.setDefault(configuration.locale);
                            // -----------------------------------------
                            int isClickSearchStatusBar = com.fenvaro.weather.R.color.white_FFFFFF;
                            int view_line_color = com.fenvaro.weather.R.color.white_33FFFFFF;
                            JpCityListSelectView selectView = (JpCityListSelectView) binding.firstView;
                            ProxyHandler callback = new ProxyHandler(this, 11);
                            int textColor = selectView.getResources().getColor(isClickSearchStatusBar);
                            int lineColor = selectView.getResources().getColor(view_line_color);
                            TextListAdapter adapter = selectView.adapter;
                            // Colour, size and line colour are all set before
                            // notifyDataSetChanged, so rows that are rebound pick up the new
                            // styling together.
                            adapter.textColor = textColor;
                            adapter.textSize = 18;
                            adapter.lineColor = lineColor;
                            adapter.notifyDataSetChanged();
                            selectView.host = callback;
                            // A non-null cityGroup means the data is already in the view, so the
                            // list is shown without loading again.
                            if (selectView.cityGroup != null) {
                                selectView.showRootList();
                            } else {
                                // load the city list in the background and show it on the main thread
                                CityLoader loader = new CityLoader(selectView);
                                // Observable.create runs the loader only on subscription.
                                // subscribeOn moves that work to the IO pool, and observeOn hands
                                // each emission to CityConsumer on the main thread, where it may
                                // touch views.
                                Observable observableCreate = Observable.create(loader);
                                Scheduler ioScheduler = Schedulers.io();
                                Objects.requireNonNull(ioScheduler, "scheduler is null");
                                Observable observable = observableCreate.subscribeOn(ioScheduler);
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                if (mainScheduler == null) {
                                    throw new NullPointerException("scheduler == null");
                                }
                                // The second argument to subscribe is the error handler, so a
                                // failed load goes to ObjectPool rather than to CityConsumer.
                                observable.observeOn(mainScheduler).subscribe(new CityConsumer(selectView), new ObjectPool(15));
                            }
                            // Set on both paths, whether the list was shown at once or is still
                            // loading.
                            selectView.backEnabled = true;
                            // -----------------------------------------
                            // set up title.
                            ((CommonNormalTitleView) binding.secondView).setTitle(getString(R.string.lc_custom_japan_city_select_title));
                            ((CommonNormalTitleView) binding.secondView).setOnBackListener(new androidx.appcompat.app.b_2(this, 1));
                            // These window calls run after setContentView, once the root is
                            // attached to the window.
                            setFullScreenButNotBottom((ConstraintLayout) binding.rootView);
                            applyEdgeToEdge();
                            configureSystemBars();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
