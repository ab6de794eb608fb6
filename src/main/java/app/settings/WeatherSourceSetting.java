package app.settings;

import androidx.appcompat.app.b0_2;

import app.activity.BaseActivity;
import app.config.ConfigHolder;
import app.format.MonthDateFormatter;
import app.rx.android.MainSchedulers;
import app.rx.handler.MainThreadScheduler;
import app.rx.schedulers.RxSchedulers;
import app.support.WeatherUtils;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import io.reactivex.rxjava3.internal.schedulers.i_2;

import java.util.ArrayList;
import java.util.Objects;

public final class WeatherSourceSetting extends b0_2 {

    public WeatherSourceSetting(int type) {
        super(type);
    }

    @Override
    public final void g(BaseActivity sBaseActivity, int index) {
        // An activity that is gone is left alone, since it would be asked to show loading or go
        // back.
        if (sBaseActivity == null || sBaseActivity.isDestroyed()) {
            return;
        }
        final int key = r(index);
        // Choosing the current source does no work and just leaves the screen.
        if (key == WeatherDataManager.getDataSource()) {
            sBaseActivity.onBackPressed();
            return;
        }
        // Without a network the switch is not tried; only a toast is shown.
        if ((WeatherUtils.isConnectedToNetwork(sBaseActivity))) {
            sBaseActivity.showLoading(0);
            // Switch the source in the background and deliver the result on the main thread
            MonthDateFormatter task = new MonthDateFormatter(index, 4, this);
            io.reactivex.rxjava3.internal.operators.observable.c_2 source = new io.reactivex.rxjava3.internal.operators.observable.c_2(task);
            i_2 scheduler = RxSchedulers.background;
            Objects.requireNonNull(scheduler, "scheduler is null");
            com.bumptech.glide.c_2 observable = new io.reactivex.rxjava3.internal.operators.observable.i_2(source, scheduler);
            MainThreadScheduler mainScheduler = MainSchedulers.mainThread;
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            // Observed on the main thread so both callbacks may touch the activity.
            observable.v(mainScheduler).E(new DispatchAdapter(sBaseActivity, 0),
                    new ConfigHolder(sBaseActivity, 1));
        } else {
            sBaseActivity.showToast(R.string.network_connection_error);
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
        // Row order differs from key order: row 0 is key 2 and Accu Weather, key 1, is last. The
        // key is what is compared with WeatherDataManager.getDataSource().
        d(2, "World Weather Online");
        d(3, "Weather Bit");
        d(4, "Open Weather");
        d(1, "Accu Weather");
    }


}
