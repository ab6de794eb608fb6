package app.weather.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.WeatherBinding;
import app.city.HomeWeatherAdapter;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.lang.ref.WeakReference;

/**
 * Controller of one city page: it shows the city's weather in the page's header and card list,
 * asks for fresh data when what it has is missing or old (or the user pulled to refresh), and
 * shows the state of that update on the refresh label.
 */
public final class ScrollController {
    /** pageState.status: nothing asked yet. */
    public static final int STATE_IDLE = 0;
    /** An update is running. */
    public static final int STATE_LOADING = 1;
    /** The last update worked. */
    public static final int STATE_SUCCESS = 2;
    /** The last update failed. */
    public static final int STATE_FAILED = 3;
    /** Data is shown and no update is running: a pull to refresh asks again. */
    public static final int STATE_SHOWN = 4;

    /** State of the page's data. */
    public static final class PageState {
        public int status = STATE_IDLE;
    }

    public WeakReference<MainActivity> host = new WeakReference<>(null);
    public WeatherBinding binding;
    public ViewPreloader hint;
    public final PageState pageState = new PageState();
    public final ItemSpacingDecoration decoration = new ItemSpacingDecoration();
    public final CityWeatherLoader cityLoader = new CityWeatherLoader(this);
    public final WeatherPageUpdater actionRunnable = new WeatherPageUpdater(this);
    public LinearLayoutManager layoutManager;
    public HomeWeatherAdapter adapter;
    /** The view that runs the page's posted actions. */
    public View view;
    /** Listener of the city's data updates, registered on the WeatherData shown. */
    public final WeatherUpdateCallback updateCallback = new WeatherUpdateCallback(this, 0);
    public WeatherData listening;

    /**
     * Shows data on the page: the header at once, the cards through the loader. Missing or old
     * data, or force (a pull to refresh), starts an update whose end comes back to updateCallback.
     */
    public final void showWeather(WeatherData data, boolean force) {
        if (view == null && binding != null) {
            view = binding.root;
        }
        if (data == null || binding == null) {
            return;
        }
        WeatherPageUpdater.bindWeather(binding, data);
        if (listening != data) {
            if (listening != null) {
                listening.removeListener(updateCallback);
            }
            data.addListener(updateCallback);
            listening = data;
        }
        int missing = data.getMissingFlags(WeatherData.FLAG_WEATHER, WeatherData.FLAG_AIR_QUALITY, WeatherData.FLAG_ALERT);
        if (force || missing != 0) {
            setLoadState(STATE_LOADING);
            updateView();
            int flags = WeatherData.FLAG_WEATHER | WeatherData.FLAG_AIR_QUALITY | WeatherData.FLAG_ALERT;
            data.requestUpdate(new int[0], force ? flags : missing, force);
        } else {
            setLoadState(STATE_SHOWN);
            updateView();
        }
    }

    public final void setLoadState(int status) {
        pageState.status = status;
    }

    /**
     * Shows the state on the refresh label: "updating" while loading, "update failed" after a
     * failure, nothing otherwise.
     */
    public final void updateView() {
        if (binding == null) {
            return;
        }
        switch (pageState.status) {
            case STATE_LOADING:
                binding.refreshText.setText(R.string.Wech_updatingData);
                binding.refreshText.setVisibility(View.VISIBLE);
                break;
            case STATE_FAILED:
                binding.refreshText.setText(R.string.co_update_weather_fail);
                binding.refreshText.setVisibility(View.VISIBLE);
                break;
            default:
                binding.refreshText.setVisibility(View.GONE);
                break;
        }
        WeatherData data = cityLoader.cityWeather;
        if (data != null) {
            WeatherPageUpdater.bindWeather(binding, data);
        }
    }

    /**
     * Ends the pull to refresh; the page springs back and takes the next pull.
     */
    public final void hideLoading() {
        if (binding != null) {
            binding.scrollParent.setRefreshState(false);
        }
        if (pageState.status == STATE_LOADING) {
            pageState.status = STATE_SHOWN;
        }
    }
}
