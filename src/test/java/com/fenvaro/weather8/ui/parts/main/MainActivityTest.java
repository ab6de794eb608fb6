package com.fenvaro.weather8.ui.parts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.CityUpdateListener;
import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.http.ServerRedirect;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import model.City;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WeatherServer;

/** Job 2, the main screen: a page per saved city with its weather and home cards; swiping changes city. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private WeatherServer server;
    /** The screens a test opens: closed after it, so that none hears the next test's data. */
    private final java.util.ArrayList<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    @Before
    public void startServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        // The user has switched the ongoing notification off (its rendering is job 12's).
        app.notify2.NotificationHelper.getWeatherPreferences().edit().putBoolean("key_enable_notification_main_bar", false).commit();
        // The saved cities live in static state that outlasts a test: each test starts without any.
        for (fenvaro.lib.weather.weather_data.WeatherData saved : WeatherDataManager.getWeatherDataList()) {
            WeatherDataManager.deleteCity(saved.cityInfo);
        }
    }

    @After
    public void stopServer() {
        for (org.robolectric.android.controller.ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // A screen that has already finished may refuse a step; it is gone either way.
            }
        }
        System.clearProperty(ServerRedirect.PROPERTY);
        server.stop();
    }

    /** Adds a city as the search screen does: found by name, saved and fetched (the result comes on the main thread). */
    public static void addCity(String name) throws Exception {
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
        app.support.WeatherUtils.putCachedBoolean(RuntimeEnvironment.getApplication(), "is_exist_cities", true);
    }

    private static View page(MainActivity main, int position) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + main.cityPagerAdapter.getItemId(position));
        return fragment.requireView();
    }

    @Test
    public void eachSavedCityHasItsPageOfWeatherAndSwipingChangesCity() throws Exception {
        addCity("Tokyo");
        addCity("London");

        MainActivity main = open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());

        View tokyo = page(main, 0);
        assertEquals("Tokyo", ((TextView) tokyo.findViewById(R.id.tv_city_name)).getText().toString());
        String temp = ((TextView) tokyo.findViewById(R.id.tv_temp)).getText().toString();
        assertTrue(temp, temp.matches(".*\\d.*"));
        // The home cards: current weather, the hourly and the daily forecast, and the others.
        RecyclerView cards = tokyo.findViewById(R.id.rv_list);
        assertTrue(cards.getAdapter().getItemCount() >= 3);

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View london = page(main, 1);
        assertEquals("London", ((TextView) london.findViewById(R.id.tv_city_name)).getText().toString());
    }
}
