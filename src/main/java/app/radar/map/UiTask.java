/*
 * Runs one of many small UI or lifecycle actions picked by taskId against a target object that the
 * caller supplies, so a single Runnable class can be posted to handlers and views for many
 * unrelated screens. The constructor stores the pair and run() switches on the id, casts target to
 * the type that branch expects and acts on it. Branches cover radar loading state, city lists,
 * location requests and scanners, wheel snapping, refresh, view pooling, forecast details,
 * foreground tracking and hourly list expansion. Any id outside 0 to 17 builds and shows a
 * floating daily weather dialog for the notification city, held in PushDialogHolder so only one is
 * shown at a time.
 */
package app.radar.map;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.m0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView;
import com.fenvaro.common.component.widgets.location.CityLocationMapView;
import com.fenvaro.common.component.widgets.view.WheelView;
import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather8.widget.scrollpage.ScrollViewParent;

import fenvaro.lib.weather.remote_view.services.WeatherWidgetService;
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView;
import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

import net.fenvaro.android.xmlparser.update.DialogDismissHandler;
import net.fenvaro.android.xmlparser.widget.dialog.DialogClickHandler;

import app.weather.ui2.DispatchHolder;
import app.core.ProxyHandler;
import app.support.WeatherUtils;
import app.support.ForegroundTracker;
import app.push.PushDailyAdapter;
import app.notify2.NotificationHelper;
import app.util.ForecastMapper;
import app.weather.ui.ScrollController;
import app.weather.ui.CityWeatherLoader;
import app.forecast.DailyForecastFragment;
import app.forecast.ViewPools;
import app.hourly.HourlyForecastFragment;
import app.hourly.HourlyAdapter;
import app.video.UpdateTask;
import app.binding.DetailItemBinding;
import app.binding.ScrollBinding;
import app.binding.EarthquakeBinding;
import ui.citylist.ForecastAdapter;
import ui.citylist.CityViewHolder;
import ui.settings.SettingsHolder;
import weather.ListenerRegistry;
import app.listeners.LocationListener;
import location.PeriodicLocator;
import app.location.LocationRequester;
import app.location.LocationObserver;
import app.location.LocationScanner;
import scrolling.ScrollListener;
import app.anim.ViewFader;
import app.pool.ViewPool;
import app.lifecycle.AppLifecycleListener;
import com.fenvaro.weather.base.application.BaseApplication;
import push.PushDialogHolder;
import model.CityInfo2;
import model.DailyForecast;
import model.HourlyWeather;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The instance carries no state beyond its two final fields, so the same object may be posted
 * again, as the wheel branch does by passing this into UpdateTask.
 */
public final class UiTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 17 are explicit cases and every other value falls to the
     * dialog branch.
     */
    public final int taskId;
    /**
     * Must be of the type the chosen branch casts to, otherwise run() throws ClassCastException;
     * the dialog branch ignores it.
     */
    public final Object target;

    public UiTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Declared outside the switch but only set and read in the dialog branch, where it stays
        // null when the city has no hourly items.
        HourlyWeather hourlyWeather = null;
        switch (taskId) {
            case 0: {
                _WindyRadarMapWebView w = (_WindyRadarMapWebView) target;
                // Cancels the pending timeout first so it cannot fire after the content is already
                // on screen.
                w.removeCallbacks(w.timeoutRunnable);
                // 8 is View.GONE, so the loading view is removed from layout rather than just made
                // invisible.
                w.binding.loadingView.setVisibility(8);
                w.binding.contentView.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                // The top cities are fetched on the thread running this task and only the list
                // work is deferred.
                ArrayList cities = CityLookup.getTopCities();
                EmptyCityTipsView v = (EmptyCityTipsView) target;
                RecyclerView rv = (RecyclerView) v.binding.cityList;
                // Posting to the RecyclerView queues the m0_2 task on the view's message queue
                // instead of running it inline; this task and the fetched cities are handed to it.
                rv.post(new m0_2(10, this, cities));
                break;
            }
            case 2: {
                CityLocationMapView v = (CityLocationMapView) target;
                v.updateMap();
                break;
            }
            case 3: {
                DispatchHolder v = (DispatchHolder) target;
                Iterator<Object> iterator = ((ArrayList) v.primary).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw new ClassCastException();
                }
                break;
            }
            case 4: {
                EarthQuakeDetailActivity v = (EarthQuakeDetailActivity) target;
                EarthquakeBinding b = (EarthquakeBinding) v.binding;
                b.earthLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                // remove listener
                LocationListener listener = (LocationListener) target;
                // The registry set is shared, so removal locks on the set itself to serialize with
                // any other code synchronizing on it.
                HashSet hashSet = ListenerRegistry.listeners;
                synchronized (hashSet) {
                    hashSet.remove(listener);
                }
                break;
            }
            case 6: {
                PeriodicLocator locator = (PeriodicLocator) target;
                // Clears the pending flag before the new request so the locator is not left marked
                // as waiting while it asks again.
                locator.pending = false;
                PeriodicLocator.requestLocation(locator);
                break;
            }
            case 7: {
                // remove location callback
                LocationRequester requester = (LocationRequester) target;
                // Stops the request in order: flag off, timeout cancelled, client updates removed,
                // then the observer, if any, is told the requester stopped.
                requester.requesting = false;
                requester.handler.removeCallbacks(requester.timeoutRunnable);
                requester.locationClient.removeUpdates(requester.locationCallback);
                LocationObserver observer = requester.observer;
                if (observer != null) {
                    observer.onStopped(requester);
                }
                break;
            }
            case 8: {
                LocationScanner scanner = (LocationScanner) target;
                // The scanner is stopped before its observer is notified, so onStopped sees it
                // already halted; a null observer just skips the callback.
                scanner.stop();
                LocationObserver observer2 = scanner.observer;
                if (observer2 != null) {
                    observer2.onStopped(scanner);
                }
                break;
            }
            case 9: {
                ForecastAdapter adapter1 = (ForecastAdapter) target;
                // In a right-to-left locale the whole list is refreshed, skipping the per-row
                // path.
                int textDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                if (textDirection == View.LAYOUT_DIRECTION_RTL) {
                    adapter1.notifyDataSetChanged();
                } else if (adapter1.recyclerView == null) {
                    adapter1.notifyDataSetChanged();
                } else {
                    int count = adapter1.items.size();

                    // Rebind visible holders in place, let the others refresh on their own
                    for (int i2 = 0; i2 < count; ++i2) {
                        CityViewHolder vh = (CityViewHolder) adapter1.recyclerView.findViewHolderForAdapterPosition(i2);
                        if (vh != null) {
                            adapter1.bindHolder(vh, i2);
                        } else {
                            adapter1.notifyItemChanged(i2);
                        }
                    }
                }
                break;
            }
            case 10: {
                // Nothing happens when no refresh listener is set; the listener is expected to be
                // a ProxyHandler wrapping a ScrollController.
                ScrollListener listener = ((ScrollViewParent) target).refreshListener;
                if (listener != null) {
                    ScrollController controller = (ScrollController) ((ProxyHandler) listener).target;
                    CityWeatherLoader cityWeatherLoader = controller.cityLoader;
                    // Reloads only when a loader exists, is not already loading and holds a
                    // non-negative city id, so repeated refresh triggers do not start overlapping
                    // loads and -1 means no city.
                    if (cityWeatherLoader != null && !cityWeatherLoader.loading) {
                        int cityId = cityWeatherLoader.cityId;
                        if (cityId >= 0) {
                            cityWeatherLoader.loadCity(cityId);
                        }
                    }
                    // Status 4 makes the controller redraw immediately with the loader's current
                    // weather, passing true, independent of whether a reload was just started.
                    if (controller.pageState.status == 4) {
                        controller.showWeather(controller.cityLoader.cityWeather, true);
                    }
                }
                break;
            }
            case 11: {
                ViewFader fader3 = (ViewFader) target;
                // Clears the animating flag before update() so the fader can start its next
                // transition.
                fader3.animating = false;
                fader3.update();
                break;
            }
            case 12: {
                // Once scrolling has stopped, snap to the nearest item
                WheelView wheelView = (WheelView) target;
                // Polls until the scroll position stops changing, then aligns to an item boundary.
                int scrollY = wheelView.getScrollY();
                int lastScrollY = wheelView.lastScrollY;
                // Equal positions mean the wheel is at rest; otherwise the new position is stored
                // and the same check is posted again after checkDelay.
                if (lastScrollY - scrollY == 0) {
                    int height = wheelView.itemHeight;
                    // itemHeight must be nonzero or these divisions throw ArithmeticException.
                    // Example: height 50, lastScrollY 130 gives index 2 and remainder 30.
                    int remainder = lastScrollY % height;
                    int index = lastScrollY / height;
                    // Exactly on a boundary, the selection is index plus offset, so lastScrollY
                    // 100 with height 50 and offset 1 selects 3, and listeners are told through
                    // onSelected.
                    if (remainder == 0) {
                        wheelView.selectedIndex = index + wheelView.offset;
                        WheelView.onSelected(wheelView);
                    } else if (remainder > height / 2) {
                        wheelView.post(new UpdateTask(remainder, this, index, 0));
                    } else {
                        wheelView.post(new UpdateTask(remainder, this, index, 1));
                    }
                } else {
                    wheelView.lastScrollY = wheelView.getScrollY();
                    wheelView.postDelayed(wheelView.scrollCheckTask, wheelView.checkDelay);
                }
                break;
            }
            case 13: {
                WeatherWidgetService service = (WeatherWidgetService) target;
                // Ends the widget service from within the task, so posting this stops the service
                // after its queued work.
                service.stopSelf();
                break;
            }
            case 14: {
                EveryDayActivity activity = (EveryDayActivity) target;
                // Pre-inflates detail rows for the first day only when the list has entries,
                // filling the shared pool so later screens can take ready-made views.
                if (!WeatherUtils.isListEmpty(activity.dailyList)) {
                    ViewPool viewPool = ViewPools.viewPool;
                    HashMap map = viewPool.views;
                    DailyForecast forecast = (DailyForecast) activity.dailyList.get(0);
                    // The row count is hourly items plus detail entries when details are shown; 24
                    // hourly items and 6 details give 30.
                    int k = new ArrayList<>(forecast.hourlyItems).size();
                    if (forecast.showDetails) {
                        forecast.getDetails();
                        k += forecast.getDetails().size();
                    }
                    ArrayList<View> list = new ArrayList<>();
                    for (int j = 0; j < k; ++j) {
                        LayoutInflater layoutInflater = LayoutInflater.from(activity);
                        list.add(DetailItemBinding.inflate(layoutInflater, null).root);
                    }
                    // Three identical lists of k rows are stored under keys 0, 1 and 2, replacing
                    // any earlier lists under those keys; with k of 30 that is 90 inflated views.
                    map.put(0, list);
                    ArrayList<View> list2 = new ArrayList<>();
                    for (int j = 0; j < k; ++j) {
                        LayoutInflater layoutInflater2 = LayoutInflater.from(activity);
                        list2.add(DetailItemBinding.inflate(layoutInflater2, null).root);
                    }
                    map.put(1, list2);
                    ArrayList<View> list3 = new ArrayList<>();
                    for (int j = 0; j < k; ++j) {
                        LayoutInflater layoutInflater3 = LayoutInflater.from(activity);
                        list3.add(DetailItemBinding.inflate(layoutInflater3, null).root);
                    }
                    map.put(2, list3);
                }
                break;
            }
            case 15: {
                DailyForecastFragment fragment = (DailyForecastFragment) target;
                // Does nothing until day data is set.
                if (fragment.dayData != null) {
                    if (fragment.dayData.showDetails) {
                        LinearLayout linearLayout = (LinearLayout) ((ScrollBinding) fragment.binding).toolbarBinding.detailsLayout;
                        linearLayout.setVisibility(View.VISIBLE);
                        // Details are mapped to item ids and passed with the hourly item count,
                        // which fillDayItems uses to lay out the container.
                        ArrayList dailyItemIdList = ForecastMapper.toDetailItems(fragment.dayData.getDetails());
                        ArrayList hourlyWeatherList = new ArrayList<>(fragment.dayData.hourlyItems);
                        LinearLayout container = (LinearLayout) ((ScrollBinding) fragment.binding).toolbarBinding.detailsContainer;
                        fragment.fillDayItems(container, hourlyWeatherList.size(), dailyItemIdList);
                    } else {
                        ((LinearLayout) ((ScrollBinding) fragment.binding).toolbarBinding.detailsLayout).setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 16: {
                ForegroundTracker callbacks = (ForegroundTracker) target;
                // Acts only on a resumed app that is now marked in background, and clears resumed
                // first so a repeated post does nothing until resumed is set again.
                if (callbacks.resumed && callbacks.inBackground) {
                    callbacks.resumed = false;

                    // Runs once per registered listener; the copy-on-write list lets the loop run
                    // while listeners are added or removed.
                    for (AppLifecycleListener listener : (CopyOnWriteArrayList<AppLifecycleListener>) callbacks.listeners) {
                        try {
                            // Each pass sets c_2.a to false and logs the background entry; any
                            // exception is logged and the loop moves to the next listener.
                            com.bumptech.glide.c_2.a = false;
                            Log.i("NotifiWorker-fore", "enter background");
                        } catch (Exception e) {
                            Log.i("ForegroundCallbacks", e.getMessage());
                        }
                    }
                }
                break;
            }
            case 17: {
                HourlyForecastFragment fragment2 = (HourlyForecastFragment) target;
                HourlyAdapter adapter2 = fragment2.adapter;
                // Applies once: turning limitEnabled off stops the adapter capping its count,
                // after which the extra rows are announced.
                if (adapter2 != null && adapter2.limitEnabled) {
                    adapter2.limitEnabled = false;
                    int itemCount = adapter2.getItemCount();
                    int limit = adapter2.limit;
                    // Only the rows past the old limit are announced as inserted; 48 items with
                    // limit 24 inserts 24 rows at position 24.
                    if (itemCount > limit) {
                        adapter2.notifyItemRangeInserted(limit, adapter2.getItemCount() - adapter2.limit);
                    }
                }
                break;
            }
            default: {
                // Show today's forecast of the notification city in a dialog over other apps
                WeatherData weatherData = WeatherDataManager.getWeatherData(
                        app.binding.util.WeatherUtils.getNotifyCityId());
                // Without cached data for the notification city the task ends quietly, before any
                // dialog state is touched.
                if (weatherData == null) {
                    return;
                }
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                try {
                    // A held dialog means one is already up, so no second one is built.
                    if (PushDialogHolder.instance == null) {
                        CityInfo2 cityInfo = weatherData.cityInfo;
                        List todayForecast = WeatherUtils.getTodayForecasts(weatherData);
                        // Needs at least one daily forecast for today; the first one fills the
                        // header and a fallback when no hourly item exists.
                        if (!WeatherUtils.isListEmpty(todayForecast)) {
                            DailyForecast dailyForecast = (DailyForecast) todayForecast.get(0);
                            Context context2 = applicationContext.getApplicationContext();
                            View dialogView = LayoutInflater.from(context2).inflate(R.layout.layout_daily_push_dialog, null);
                            ((TextView) dialogView.findViewById(R.id.city_name_tv)).setText(weatherData.cityInfo.name);
                            ImageView iconImageView = (ImageView) dialogView.findViewById(R.id.weather_icon_iv);
                            TextView descriptionTextView = (TextView) dialogView.findViewById(R.id.weather_desc_tv);
                            View contentView = dialogView.findViewById(R.id.layout_content);
                            List hourlyList = WeatherUtils.getHourlyItems(weatherData);
                            if (!WeatherUtils.isListEmpty(hourlyList)) {
                                hourlyWeather = (HourlyWeather) hourlyList.get(0);
                            }

                            // The first hourly item, when present, sets the background, icon and
                            // text so they reflect the current hour.
                            if (hourlyWeather != null) {
                                contentView.setBackgroundResource(
                                        NotificationHelper.getWeatherBackgroundRes(
                                                hourlyWeather.weatherCode, hourlyWeather.isDayTime));
                                iconImageView.setImageResource(hourlyWeather.iconRes);
                                descriptionTextView.setText(WeatherUtils.formatTemperature(hourlyWeather.temperature) + " " + hourlyWeather.description);
                            } else {
                                // Without hourly data, the day or night weather code is chosen by
                                // comparing now with the day's end time, and the daily maximum is
                                // shown.
                                boolean isDay = System.currentTimeMillis() < dailyForecast.dayEndTime;
                                contentView.setBackgroundResource(
                                        NotificationHelper.getWeatherBackgroundRes(isDay ?
                                                dailyForecast.dayWeatherCode : dailyForecast.nightWeatherCode, isDay));
                                iconImageView.setImageResource(dailyForecast.iconRes);
                                descriptionTextView.setText(WeatherUtils.formatTemperature(dailyForecast.maxTemp) + " " + dailyForecast.dayDesc);
                            }
                            // The pattern is the user's configured date format from settings
                            // followed by E, the day-of-week field, rendered in the city's time
                            // zone.
                            SimpleDateFormat sdf = new SimpleDateFormat(
                                    ((com.bumptech.glide.e) SettingsHolder.settingsConfig.delegate).f() + " E",
                                    Locale.getDefault());
                            sdf.setTimeZone(weatherData.cityInfo.timeZone);
                            // Fills the date, high and low temperatures, then a vertical list of
                            // at most three of today's forecasts; a list of 5 is cut to its first
                            // 3.
                            if (dailyForecast != null) {
                                ((TextView) dialogView.findViewById(R.id.date_week_tv)).setText(sdf.format(new Date(dailyForecast.time)));
                                ((TextView) dialogView.findViewById(R.id.max_temp_tv)).setText(
                                        WeatherUtils.formatTemperature(dailyForecast.maxTemp));
                                ((TextView) dialogView.findViewById(R.id.min_temp_tv)).setText(
                                        WeatherUtils.formatTemperature(dailyForecast.minTemp));

                                RecyclerView dailyRecyclerView = (RecyclerView) dialogView.findViewById(R.id.daily_rv);
                                // 1 is the vertical orientation, and false keeps the items in
                                // normal order.
                                dailyRecyclerView.setLayoutManager(new LinearLayoutManager(context2, 1, false));
                                SimpleDateFormat dateFormat = WeatherUtils.getDateFormat();
                                dateFormat.setTimeZone(cityInfo.timeZone);

                                PushDailyAdapter pushDailyAdapter = new PushDailyAdapter(1);
                                pushDailyAdapter.dateFormat = dateFormat;
                                pushDailyAdapter.items = todayForecast.size() > 3 ? todayForecast.subList(0, 3) : todayForecast;
                                dailyRecyclerView.setAdapter(pushDailyAdapter);
                            }

                            AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                            AlertDialog dialog = builder.create();
                            // Window settings run only when the dialog has a window; the type lets
                            // it float over other apps when shown from the application context.
                            if (dialog.getWindow() != null) {
                                dialog.getWindow().setWindowAnimations(R.style.AppTheme_FullScreenDialogFragment_Anim);
                                // The overlay type is picked by API level: 26 and up use
                                // TYPE_APPLICATION_OVERLAY, 25 uses TYPE_PHONE, and older levels
                                // use TYPE_TOAST.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                                } else if (Build.VERSION.SDK_INT >= 25) {
                                    // API 25 refuses TYPE_TOAST for this window, so it takes TYPE_PHONE.
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                                } else {
                                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
                                }
                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                // Sets the width to 85 percent of the screen before showing, so
                                // 1080 pixels gives 918.
                                attributes.width = (int) ((float) WeatherUtils.getScreenWidth(context2) * 0.85f);
                                dialog.getWindow().setAttributes(attributes);
                            }

                            // The content view and a transparent background are applied after
                            // show(), once the window is set up.
                            dialog.show();
                            if (dialog.getWindow() != null) {
                                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                // The width is then set to 80 percent of the screen, so 1080
                                // pixels gives 864.
                                attributes.width = (int) ((float) WeatherUtils.getScreenWidth(context2) * 0.8f);
                                dialog.getWindow().setAttributes(attributes);
                                dialog.getWindow().setContentView(dialogView);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            }

                            // The dismiss handler and the detail button handler are attached; the
                            // button handler receives the context, city and dialog.
                            dialog.setOnDismissListener(new DialogDismissHandler(1));
                            ((Button) dialogView.findViewById(R.id.detail_btn)).setOnClickListener(
                                    new DialogClickHandler(context2, cityInfo, dialog, 1));
                            // Stored only after the dialog is shown and wired, which blocks
                            // further dialogs while it is held.
                            PushDialogHolder.instance = dialog;
                        }
                    }
                    break;
                } catch (Exception e2) {
                    // Any exception while building or showing is printed, then any held dialog is
                    // dismissed.
                    e2.printStackTrace();
                    if (PushDialogHolder.instance != null) {
                        ((AlertDialog) PushDialogHolder.instance).dismiss();
                    }
                }
            }
        }
    }
}
