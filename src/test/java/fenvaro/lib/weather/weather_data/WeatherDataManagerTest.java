/*
 * Checks the failure paths of city updates against the rule's server. First a city with an unused
 * key is added with a listener that records each callback as a string, and the test waits until
 * one result arrives. Then the server is stopped, an update of an existing city's weather is
 * requested, and the second recorded result must be the failure for the weather flag. The shared
 * results list keeps both phases in order.
 */
package fenvaro.lib.weather.weather_data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import model.City;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** A city the server does not know (404) and a server that does not answer end in the update's failure callbacks. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataManagerTest {
    @Rule
    public final AppRule app = new AppRule();

    /**
     * Polls at most 400 times, draining the main looper and sleeping 25 ms each time, so it gives
     * up after about 10 seconds; it returns early once results holds count entries, and on a
     * timeout the caller's assertion shows what arrived.
     */
    private static void waitFor(List<String> results, int count) throws InterruptedException {
        for (int i = 0; i < 400 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anUnknownCityAndAStoppedServerReachTheFailureCallbacks() throws Exception {
        WeatherData tokyo = AppRule.addCity("Tokyo");

        City nowhere = new City();
        nowhere.cityKey = "999999999";
        nowhere.name = "Nowhere";
        nowhere.latitude = 10;
        nowhere.longitude = 10;
        List<String> results = new ArrayList<>();
        WeatherDataManager.addCity(nowhere, null, false, false, 0, new CityUpdateListener() {
            @Override public void onItemRemoved(City c) { results.add("updated " + c.name); }
            @Override public void onItemUpdateFailed(City c) { results.add("update failed " + c.name); }
            @Override public void onItemError(City c) { results.add("not added " + c.name); }
        });
        waitFor(results, 1);
        assertEquals("[update failed Nowhere]", results.toString());
        // Index 1 because Tokyo was added first; the unknown city stays in the list, but not
        // valid.
        WeatherData saved = WeatherDataManager.getWeatherDataList().get(1);
        assertEquals("Nowhere", saved.cityInfo.name);
        assertEquals(false, saved.isValid());

        // The server is stopped before the request, so Tokyo's update gets no answer.
        app.server.stop();
        tokyo.addListener(new WeatherUpdateListener() {
            @Override public void onUpdateSucceeded(int flags) { results.add("updated " + flags); }
            @Override public void onUpdateFailed(int flags, boolean userRequested) { results.add("failed " + flags); }
        });
        tokyo.requestUpdate(new int[]{WeatherData.FLAG_WEATHER}, WeatherData.FLAG_WEATHER, true);
        waitFor(results, 2);
        assertEquals("failed " + WeatherData.FLAG_WEATHER, results.get(1));
    }
}
