/*
 * Presenter for the city search screen. searchKeyword disposes any earlier request and checks the
 * network, then runs a BitmapLoader callable on the io scheduler and delivers its result or error
 * on the main thread. The subscription is kept in searchDisposable, which cancelSearch and the
 * next search both dispose while it is still live, so only the newest request can deliver.
 */
package app.search;

import android.text.TextUtils;

import app.bridge.MultiTask;
import app.core.ProxyHandler;

import base.BaseActivity;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.search.SearchCityActivity;

import fenvaro.lib.weather.weather_data.SearchContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import app.weather.ui2.BitmapLoader;

import mvp.BasePresenter;

import strings.StringUtils;

import app.support.WeatherUtils;

public final class SearchCityPresenter extends BasePresenter implements SearchContract {

    public SearchCityActivity   activity;
    /**
     * City list that SearchTextWatcher filters locally as the user types; filtering does nothing
     * while it is null.
     */
    public ArrayList            cities;
    public ArrayList            pendingCities = new ArrayList();
    public Disposable           searchDisposable;

    public SearchCityPresenter(Object host, int level) {
        super(host, level);
        this.activity = (SearchCityActivity) host;
    }

    @Override
    public void cancelSearch() {
        if (searchDisposable != null && searchDisposable.isDisposed() == false) {
            searchDisposable.dispose();
        }
    }

    public final void searchKeyword(String keyword) {
        StringUtils.log("search keyword = ", keyword, "g9.d");
        // Disposing first stops an older request from delivering results after this one.
        if (searchDisposable != null && searchDisposable.isDisposed() == false) {
            searchDisposable.dispose();
        }

        // With no network, a toast is shown and no request is made; the previous request has
        // already been disposed either way.
        if (!WeatherUtils.isNetworkConnected((BaseActivity) host)) {
            showToast(R.string.network_connection_error);
        } else {
            // A null or empty keyword still runs the query, but no loading indicator is shown.
            if (!TextUtils.isEmpty(keyword)) {
                activity.showLoading(R.string.co_searching);
            }

            // The callable is built with 8, this presenter and the keyword; fromCallable runs it
            // once for each subscription.
            BitmapLoader loader = new BitmapLoader(8, this, keyword);
            Observable created = Observable.fromCallable(loader);
            Scheduler backgroundScheduler = Schedulers.io();
            Objects.requireNonNull(backgroundScheduler, "scheduler is null");
            Observable observable = created.subscribeOn(backgroundScheduler);
            Scheduler scheduler = AndroidSchedulers.mainThread();
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // Results go to ProxyHandler's accept and errors go to MultiTask, both on the main
            // thread; the returned Disposable is kept so the request can be cancelled.
            searchDisposable
                    = observable.observeOn(scheduler)
                    .subscribe(
                            new ProxyHandler(this, 21)::accept,
                            new MultiTask(this, 23)
                    );
        }
    }

    @Override
    public void showStaleDataWarning(int cityId, boolean success) {
        // Does nothing while isBusy is true. Otherwise it shows the stale-data toast and hides
        // loading, whatever cityId and success are.
        if (isBusy()) return;
        showToast(R.string.Wech_display_stale_data_toast);
        activity.hideLoading();
    }
}
