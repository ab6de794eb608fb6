package app.city;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.lifecycle.Observer;

import app.weather.ui.WeatherPageUpdater;

import fenvaro.lib.weather.weather_data.DataUpdateState;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * One-shot observer. The first event other than NONE (status -1) reloads this city, rebinds the
 * page and unregisters the observer.
 */
public final class WeatherChangedObserver implements Observer {
    public final SingleCityFragment owner;
    public final int cityIndex;

    public WeatherChangedObserver(SingleCityFragment host, int index) {
        this.owner = host;
        this.cityIndex = index;
    }

    @Override
    public final void onChanged(Object event) {
        var e = (DataUpdateState) event;
        // Events with status -1 (NONE, the first value) are ignored, and the observer stays registered.
        if (e.status == -1) {
            return;
        }

        var controller = owner.controller;
        var loader = controller.cityLoader;
        int index = cityIndex;
        loader.loadCity(index);
        var binding = controller.binding;
        if (binding != null) {
            var data = loader.cityWeather;
            if (data != null) {
                controller.pageState.getClass();
                WeatherPageUpdater.bindWeather(binding, data);
                var hint = controller.hint;
                var H = hint.parent;
                // These casts rely on SingleCityFragment.bindData filling the hint's fields with a
                // Handler, an m_2 and the refresh TextView.
                Handler host = (Handler) H;
                m_2 action = (m_2) hint.inflater;
                host.removeCallbacks(action);
                hint.viewResourceId = 4;
                var label = (TextView) hint.viewpool;
                if (label != null) {
                    if (label.getVisibility() == View.VISIBLE) {
                        label.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Runs even when the binding or data is null, so exactly one event with a status other
        // than -1 is handled.
        var event2 = WeatherDataManager.updateState;
        event2.removeObserver(this);
    }
}
