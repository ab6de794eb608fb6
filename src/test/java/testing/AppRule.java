package testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingActivity;
import com.fenvaro.weather8.ui.parts.settings.SettingSelectDialogActivity;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherData;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import model.City;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.WeatherServer;

/**
 * The set-up that the job tests share: the replacement server started and named in the app's
 * {@code weather.server} setting, no saved city, no double-tap guard left from an earlier test;
 * after the test, the screens it opened are closed and the server stopped.
 */
public class AppRule extends ExternalResource {
    public WeatherServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        app.support.Debounce.lastCallTime = 0;
        // The ongoing notification is switched off unless a test asks for it (its own test does).
        app.notify2.NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", false).commit();
        // The saved cities live in static state that outlasts a test: each test starts without any.
        for (WeatherData saved : WeatherDataManager.getWeatherDataList()) {
            WeatherDataManager.deleteCity(saved.cityInfo);
        }
        // Nor does the app remember having had cities (its memory cache of the preference outlasts a test too).
        common.CacheHolder.spCache.memory.remove("is_exist_cities");
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // A screen that has already finished may refuse a step; it is gone either way.
            }
        }
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    /** Starts a screen as the system does and keeps it to close after the test. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle(1);
        return activity;
    }

    /** Builds the screen again, as the system does when the device turns, and returns the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                T turned = (T) controller.recreate().get();
                idle(1);
                return turned;
            }
        }
        throw new IllegalArgumentException("not opened here: " + activity);
    }

    /** Runs the main thread's work for the given seconds of its clock. */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main thread's work, with real time for the background's, until the condition holds; fails if it never does. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The system job that runs the app's unique work, once WorkManager has handed it on; null if none comes. */
    public static JobInfo pendingJob(String uniqueWork) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueWork).get()) {
                for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
                    if (!info.getState().isFinished() && info.getId().toString().equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID"))) {
                        return job;
                    }
                }
            }
            idle(1);
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the job as the system does when its time comes: it starts WorkManager's job service. */
    public static void runJob(JobInfo job) {
        SystemJobService service = Robolectric.setupService(SystemJobService.class);
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        assertTrue(service.onStartJob(params));
    }

    /**
     * The home cards of the main screen's city page at position, by view type: its card list laid
     * out tall enough to hold every card, as a user scrolling down would reach them.
     */
    public static Map<Integer, View> homeCards(MainActivity main, int position) {
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        idle(2);
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + main.cityPagerAdapter.getItemId(position));
        RecyclerView list = page.requireView().findViewById(R.id.rv_list);
        list.getLayoutParams().height = 20000;
        list.requestLayout();
        idle(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        Map<Integer, View> cards = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            cards.put(list.getChildViewHolder(list.getChildAt(i)).getItemViewType(), list.getChildAt(i));
        }
        return cards;
    }

    /**
     * Taps the view (past the double-tap guard) and returns the screen that the app starts from
     * the activity, once the start's ad stand-in has said that it loads nothing.
     */
    public static Intent tapToStart(Activity from, View view) {
        app.support.Debounce.lastCallTime = 0;
        assertTrue(view.performClick());
        idle(5);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen is started", next);
        return next;
    }

    /** Opens the settings, taps the row, checks the choice in its select dialog and confirms it. */
    public void chooseSetting(int row, int choice) {
        app.support.Debounce.lastCallTime = 0;
        SettingActivity settings = open(SettingActivity.class, null);
        settings.findViewById(row).performClick();
        SettingSelectDialogActivity dialog = open(SettingSelectDialogActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(choice);
        dialog.findViewById(R.id.tv_comfirm).performClick();
        idle(1);
    }

    /** The device is at (latitude, longitude), its location allowed and its GPS on. */
    public static void locateAt(double latitude, double longitude) {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = context.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Adds a city as the search screen does: found by name, saved and fetched, then listed; returns its data. */
    public static WeatherData addCity(String name) throws Exception {
        City city = (City) CityLookup.searchCities(name, "en", false).get(0);
        AtomicBoolean done = new AtomicBoolean();
        WeatherDataManager.addCity(city, null, false, false, 0, new CityUpdateListener() {
            @Override
            public void onItemRemoved(City c) {
                done.set(true);
            }

            @Override
            public void onItemUpdateFailed(City c) {
                done.set(true);
            }

            @Override
            public void onItemError(City c) {
                done.set(true);
            }
        });
        for (int i = 0; i < 400 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        showCityList();
        List<WeatherData> list = WeatherDataManager.getWeatherDataList();
        return list.get(list.size() - 1);
    }

    /** Opens and closes the city list screen, as the search screen returns to it: it lists the saved cities and records that the app has some. */
    public static void showCityList() {
        Robolectric.buildActivity(CityListManagerActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
