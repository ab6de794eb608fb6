/*
 * Weather data source setting. s passes four source choices with numbers 2, 3, 4 and 1, and m
 * reports the source WeatherDataManager currently uses. g switches to a newly chosen source in the
 * background and then leaves the screen.
 */
package app.settings;

import androidx.appcompat.app.b0_2;

import app.ui.base.BaseActivity;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public final class WeatherSourceSetting extends b0_2 {

    public WeatherSourceSetting(int type) {
        super(type);
    }

    @Override
    public final void g(BaseActivity sBaseActivity, int index) {
        // No work starts for a missing or destroyed activity.
        if (sBaseActivity == null || sBaseActivity.isDestroyed()) {
            return;
        }
        final int key = r(index);
        // Picking the current source only leaves the screen, with no switch.
        if (key == WeatherDataManager.getDataSource()) {
            sBaseActivity.onBackPressed();
            return;
        }
        // Without a network connection only an error message is shown, and the source stays as it
        // was.
        if ((WeatherUtils.isConnectedToNetwork(sBaseActivity))) {
            sBaseActivity.showLoading(0);
            // Switch the source in the background and deliver the result on the main thread
            Observable<Integer> observable = Observable.fromCallable(() -> {
                // Runs on an io thread; an exception thrown here reaches the error callback below
                // instead of the result callback.
                app.binding.util.WeatherUtils.Companion.setDatasource(key);
                return key;
            }).subscribeOn(Schedulers.io());
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                // Both callbacks check isDestroyed first, because the activity may be gone by the
                // time the switch finishes on the main thread.
                if (sBaseActivity.isDestroyed()) {
                    return;
                }
                sBaseActivity.hideLoading();
                sBaseActivity.onBackPressed();
            }, error -> {
                if (sBaseActivity.isDestroyed()) {
                    return;
                }
                sBaseActivity.hideLoading();
                sBaseActivity.showMessage(R.string.network_connection_error);
            });
        } else {
            sBaseActivity.showMessage(R.string.network_connection_error);
        }
    }

    @Override
    public final int q() {
        return R.string.co_weather_datasource;
    }

    @Override
    public final int m() {
        return WeatherDataManager.getDataSource();
    }

    @Override
    public final void s() {
        ((ArrayList) a).clear();
        d(2, "World Weather Online");
        d(3, "Weather Bit");
        d(4, "Open Weather");
        d(1, "Accu Weather");
    }


}
