package config;

import android.os.Handler;
import android.os.Looper;

import androidx.work.RunnableScheduler;

import app.ui.list.IndexCallback;

import com.fenvaro.weather8.ui.parts.everyhour.EveryHourActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * One of the app's merged lambda classes: action picks what a callback does with target.
 * 17: the data source listener of DataSourceChangeActivity: a changed source fetches every city's
 * weather anew from it.
 * 19: the click listener of the city list screen's empty-city tips; the tips view reads the
 * screen (target) from it and clicks the screen's own controls.
 * 23: a tap on an hour of the hourly screen's strip (EveryHourActivity) turns the pager to that
 * hour and lines the strip up with it.
 * 24: WorkManager's default runnable scheduler (androidx.work.b_2, the configuration): delayed
 * work runs on the main looper.
 */
public final class ConfigHolder implements IndexCallback, RunnableScheduler {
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

    @Override
    public final void scheduleWithDelay(long delayInMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayInMillis);
    }

    @Override
    public final void cancel(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
