package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherSources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testing.AppRule;

/** Data source: the home page's data source card opens the city's previews per source; another source confirmed is the one in use; the app-open ad helper it calls asks for no next ad. */
@RunWith(RobolectricTestRunner.class)
public class DataSourceChangeActivityTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void anotherSourceChosenAndConfirmedIsTheSourceInUse() throws Exception {
        AppRule.addCity("Tokyo");
        int before = WeatherDataManager.getDataSource();
        // The home page's last card, the data source's, opens the screen for the page's city.
        MainActivity main = rule.open(MainActivity.class, null);
        AppRule.idle(2);
        RecyclerView home = main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
        int card = home.getAdapter().getItemCount() - 1;
        assertEquals(99, home.getAdapter().getItemViewType(card));
        home.scrollToPosition(card);
        AppRule.idle(1);
        app.support.Debounce.lastCallTime = 0;
        ShadowLog.clear();
        home.findViewHolderForAdapterPosition(card).itemView.performClick();
        AppRule.idle(1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DataSourceChangeActivity.class.getName(), open.getComponent().getClassName());
        // The app-open ad helper, with no ad loaded, asks for no next one.
        assertTrue(ShadowLog.getLogsForTag("AdsManager").isEmpty());

        DataSourceChangeActivity screen = rule.open(DataSourceChangeActivity.class, open);
        assertEquals("Tokyo", ((TextView) screen.findViewById(R.id.title_view)).getText().toString());
        View other = screen.findViewById(R.id.datasource_first_item);
        TextView temp = other.findViewById(R.id.tv_temp);
        AppRule.waitFor(() -> !TextUtils.isEmpty(temp.getText()));
        String name = ((TextView) other.findViewById(R.id.tv_datasource_title)).getText().toString();

        other.findViewById(R.id.div_clickview).performClick();
        screen.findViewById(R.id.confirmButton).performClick();
        AppRule.waitFor(screen::isFinishing);
        assertNotEquals(before, WeatherDataManager.getDataSource());
        assertEquals(name, WeatherSources.get(WeatherDataManager.getDataSource()).name);
    }
}
