/*
 * Builds the ordered list of card codes for one city and hands it, with the city's WeatherData, to
 * the HomeWeatherAdapter on the ScrollController's list. loadCity finds the data, waits on a
 * DataRefreshTask for up to three seconds when the data is missing, fills items, and then either
 * creates and attaches the adapter or updates the existing one. refreshCards later reapplies the
 * background for the stored weather and marks each row that is not an ad as changed. Both methods
 * read and write fields of the shared ScrollController host, so nothing is shown until its binding
 * is set.
 */
package app.weather.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvaro.weather.base.application.BaseApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherData;

import app.binding.WeatherBinding;
import app.binding.util.WeatherUtils;
import app.push.PushDialogHolder;
import app.task.DataRefreshTask;
import strings.StringUtils;
import app.support.LogReporter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.city.HomeWeatherAdapter;

public final class CityWeatherLoader {
    public final ScrollController host;
    public int cityId;
    public WeatherData cityWeather;
    public final ArrayList items;
    public boolean loading;

    public CityWeatherLoader(ScrollController host) {
        this.host = host;
        items = new ArrayList();
    }

    /**
     * The wait below blocks the calling thread until the task ends or the timeout passes.
     */
    public final void loadCity(int cityId) {
        if (this.cityId != cityId) {
            this.cityId = cityId;
        }
        cityWeather = WeatherDataManager.getWeatherData(this.cityId);
        if (cityWeather == null) {
            // Wait up to three seconds for the data to be loaded before trying again.
            System.currentTimeMillis();
            DataRefreshTask refreshTask = new DataRefreshTask();
            FutureTask futureTask = new FutureTask(refreshTask);
            try {
                // A timeout or any failure of the task is caught and printed. The second lookup
                // below then decides whether loading goes on.
                Executors.newCachedThreadPool().submit(futureTask).get(3000L, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                th.printStackTrace();
                th.toString();
            }
            System.currentTimeMillis();
            cityWeather = WeatherDataManager.getWeatherData(this.cityId);
        }
        // If there is still no data after the retry, the missing city id is reported and items,
        // loading and the adapter keep their old values.
        if (cityWeather == null) {
            LogReporter.recordException2(new Throwable(StringUtils.withPrefix(cityId, "not find city ")));
            return;
        }

        // items is cleared and refilled in place. An adapter that already holds this same list
        // therefore sees the new contents.
        loading = true;
        items.clear();
        boolean vip = app.support.WeatherUtils.getCachedBoolean(WeatherUtils.application, "app_vip", false);
        items.add(Integer.valueOf(12));
        items.add(Integer.valueOf(3));
        items.add(Integer.valueOf(4));
        // Codes 101 and 102 are added only when the cached app_vip flag is false, so a vip list is
        // two entries shorter.
        if (!vip) {
            items.add(Integer.valueOf(101));
        }
        items.add(Integer.valueOf(8));
        items.add(Integer.valueOf(5));
        items.add(Integer.valueOf(6));
        items.add(Integer.valueOf(13));
        items.add(Integer.valueOf(14));
        items.add(Integer.valueOf(11));
        BaseApplication application = BaseApplication.instance;
        String regionCode = cityWeather.cityInfo.regionCode;
        Locale locale = Locale.getDefault();
        // isJP needs both a Japanese default locale and a typhoon entry for the city's region
        // code. In that case 50, 51, 52 and 53 are added. Any other locale with a typhoon entry
        // gets only 52.
        boolean isJP = locale.getLanguage() != null && locale.getLanguage().equals(Locale.JAPAN.getLanguage())
                && PushDialogHolder.findTyphoonInfo(regionCode) != null;
        if (isJP) {
            items.add(Integer.valueOf(50));
            items.add(Integer.valueOf(51));
            items.add(Integer.valueOf(52));
        } else if (PushDialogHolder.findTyphoonInfo(cityWeather.cityInfo.regionCode) != null) {
            items.add(Integer.valueOf(52));
        }
        if (isJP) {
            items.add(Integer.valueOf(53));
        }
        items.add(Integer.valueOf(54));
        items.add(Integer.valueOf(10));
        items.add(Integer.valueOf(15));
        if (!vip) {
            items.add(Integer.valueOf(102));
        }
        items.add(Integer.valueOf(99));
        WeatherData weather = cityWeather;
        // Without a binding, the list is built but not shown. The first call with a binding
        // creates the adapter and layout manager, sets up the RecyclerView and returns. Later
        // calls swap in the data and refresh every row.
        if (this.host.binding != null) {
            HomeWeatherAdapter currentAdapter = this.host.adapter;
            if (currentAdapter == null) {
                HomeWeatherAdapter adapter = new HomeWeatherAdapter();
                adapter.pendingItems = new ArrayList();
                adapter.items = items;
                adapter.weatherData = weather;
                this.host.adapter = adapter;
                this.host.layoutManager = new LinearLayoutManager(this.host.binding.root.getContext());
                this.host.binding.hourlyList.setLayoutManager(this.host.layoutManager);
                this.host.binding.hourlyList.setItemViewCacheSize(20);
                this.host.binding.hourlyList.setAdapter(this.host.adapter);
                return;
            }
            currentAdapter.weatherData = weather;
            currentAdapter.items = items;
            currentAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshCards() {
        WeatherBinding afMainLayoutsWeatherBinding = host.binding;
        if (afMainLayoutsWeatherBinding == null) {
            return;
        }
        // The loader is read through host.cityLoader rather than this, so the method acts on
        // whichever loader the host currently holds.
        CityWeatherLoader loader = host.cityLoader;
        ArrayList loaderItems = loader.items;
        if (loaderItems != null && host.adapter != null) {
            host.actionRunnable.applyBackground(afMainLayoutsWeatherBinding, loader.cityWeather);
            LiveEventBus.get("NOTIFI_MAIN_BACKGROUND").post("bg change");
            // Ad cards (101, 102) are left as they are.
            for (int i = 0; i < loaderItems.size(); i++) {
                if (!(((Integer) loaderItems.get(i)).intValue() == 101 || ((Integer) loaderItems.get(i)).intValue() == 102)) {
                    host.adapter.notifyItemChanged(i, Integer.valueOf(1));
                }
            }
            host.binding.hourlyList.scrollBy(0, 2);
        }
    }
}
