package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.city.HomeWeatherAdapter;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.JpReportFragment;

import testing.AppRule;

/** The home report card of a Japanese city opens the Japan information screen's report page, which lists the JMA press releases. */
@RunWith(RobolectricTestRunner.class)
public class JpWeatherInfoActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    private final Locale device = Locale.getDefault();

    @After
    public void deviceLanguageBack() {
        Locale.setDefault(device);
    }

    @Test
    public void theReportsAreListedAfterTheTyphoonsWereLookedFor() throws Exception {
        // The Japan cards show for a city in Japan on a device in Japanese.
        Locale.setDefault(Locale.JAPAN);
        AppRule.addCity("Naha");
        MainActivity main = app.open(MainActivity.class, null);
        // The radar screen, from the radar card near the top (the cards further down not shown
        // yet), has looked for the typhoons near the city and saved them.
        RecyclerView cards = main.findViewById(R.id.rv_list);
        int radarCard = ((HomeWeatherAdapter) cards.getAdapter()).items.indexOf(8);
        cards.scrollToPosition(radarCard);
        AppRule.idle(1);
        View radarMore = cards.findViewHolderForAdapterPosition(radarCard).itemView.findViewById(R.id.iv_more);
        RadarWeatherActivity radar = app.open(RadarWeatherActivity.class, AppRule.tapToStart(main, radarMore));
        assertFalse(radar.isFinishing());
        AppRule.waitFor(() -> radar.getSharedPreferences("JP_SP_Manager", 0).contains("library_parse_typhoon_source_time"));

        // Further down, the report card loads the reports, and opens the report page, which lists them.
        Intent intent = AppRule.tapToStart(main, AppRule.homeCards(main, 0).get(51).findViewById(R.id.iv_more));
        JpWeatherInfoActivity activity = app.open(JpWeatherInfoActivity.class, intent);
        JpReportFragment fragment = (JpReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertNotNull(fragment);
        RecyclerView list = (RecyclerView) fragment.page.binding.recyclerView;
        assertFalse(activity.isFinishing());
        AppRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }
}
