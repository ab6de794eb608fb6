/*
 * Opens the main screen with two saved cities and uses its pager to check each city's page: the
 * first shows the city name, a temperature containing a digit and at least three home cards, and
 * the second is checked after switching to it.
 */
package com.fenvaro.weather8.ui.parts.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** The main screen: a page per saved city with its weather and home cards; swiping changes city. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    private static View page(MainActivity main, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus the page's item id, so the tag is
        // built from the adapter's id for the position; if no fragment holds it yet, fragment is
        // null and the call fails.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + main.cityPagerAdapter.getItemId(position));
        return fragment.requireView();
    }

    @Test
    public void eachSavedCityHasItsPageOfWeatherAndSwipingChangesCity() throws Exception {
        AppRule.addCity("Tokyo");
        AppRule.addCity("London");

        MainActivity main = app.open(MainActivity.class, null);
        // Two seconds of main-looper time let the pages and their weather be created before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());

        View tokyo = page(main, 0);
        assertEquals("Tokyo", ((TextView) tokyo.findViewById(R.id.tv_city_name)).getText().toString());
        String temp = ((TextView) tokyo.findViewById(R.id.tv_temp)).getText().toString();
        // The temperature text depends on the weather loaded, so only a digit is required; the
        // text itself is the failure message.
        assertTrue(temp, temp.matches(".*\\d.*"));
        // The home cards: current weather, the hourly and the daily forecast, and the others.
        RecyclerView cards = tokyo.findViewById(R.id.rv_list);
        assertTrue(cards.getAdapter().getItemCount() >= 3);

        // false switches without animation; the idle that follows lets the second page exist
        // before page(main, 1) looks it up.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View london = page(main, 1);
        assertEquals("London", ((TextView) london.findViewById(R.id.tv_city_name)).getText().toString());
    }
}
