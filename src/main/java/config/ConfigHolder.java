package config;

import android.os.Handler;
import android.os.Looper;

import androidx.work.RunnableScheduler;

import app.ui.list.IndexCallback;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import model.City;

/**
 * One of the app's merged lambda classes: action picks what a callback does with target.
 * 14: the result of adding a top city tapped on the city list screen's empty-city tips (target):
 * the screen's loading view goes, and a failure is told.
 * 17: the data source listener of DataSourceChangeActivity: a changed source fetches every city's
 * weather anew from it.
 * 19: the click listener of the city list screen's empty-city tips; the tips view reads the
 * screen (target) from it and clicks the screen's own controls.
 * 23: a tap on an hour of the hourly screen's strip (EveryHourActivity) turns the pager to that
 * hour and lines the strip up with it.
 * 24: WorkManager's default runnable scheduler (androidx.work.b_2, the configuration): delayed
 * work runs on the main looper.
 * 25: a tap on a row of the city list screen (target): the main screen turns to that city's page
 * and the list screen closes.
 */
public final class ConfigHolder implements IndexCallback, RunnableScheduler, CityUpdateListener {
    public final int action;
    public final Object target;
    public Handler handler;

    public ConfigHolder(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    public ConfigHolder(int action) {
        this(null, action);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onIndexChanged(int index) {
        switch (action) {
            case 23: {
                EveryHourActivity activity = (EveryHourActivity) target;
                activity.scrollHelper.scrollToPage(index, true, true);
                break;
            }
            case 25:
                LiveEventBus.get("notifi_main_change_and_step_to_city").post(index);
                ((CityListManagerActivity) target).finish();
                break;
            default:
                break;
        }
    }

    /** Action 17: the weather of every city is fetched again from the data source now chosen. */
    public final void onDataSourceChanged() {
        if (action == 17) {
            WeatherDataManager.reload(true);
        }
    }

    /** The screen that shows the empty-city tips (target, action 14), its add done. */
    private CityListManagerActivity tipsScreen() {
        EmptyCityTipsView view = (EmptyCityTipsView) target;
        view.updateTask = null;
        CityListManagerActivity activity = (CityListManagerActivity) ((ConfigHolder) view.listener).target;
        activity.hideLoading();
        return activity;
    }

    @Override
    public final void onItemRemoved(City city) {
        if (action == 14) {
            tipsScreen();
        }
    }

    @Override
    public final void onItemUpdateFailed(City city) {
        if (action == 14) {
            tipsScreen().showMessage(R.string.lc_updating_failed);
        }
    }

    @Override
    public final void onItemError(City city) {
        if (action == 14) {
            tipsScreen().showMessage(R.string.lc_updating_failed);
        }
    }

    @Override
    public final void scheduleWithDelay(long delayInMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayInMillis);
    }

    @Override
    public final void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
