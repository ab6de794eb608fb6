package fenvaro.lib.weather.remote_view.services;

import android.content.Intent;
import android.os.IBinder;

import com.fenvaro.weather.base.service.WeatherBaseService;

import com.bumptech.glide.c_2;

/**
 * The widget update service: while it runs, every placed widget of both kinds is redrawn.
 */
public class WeatherWidgetService extends WeatherBaseService {

    @Override
    public void startWidgetUpdates() {
        c_2.h();
    }

    /** Started, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void stopWidgetUpdates() {
        handler.removeCallbacks(updateRunnable);
    }
}
