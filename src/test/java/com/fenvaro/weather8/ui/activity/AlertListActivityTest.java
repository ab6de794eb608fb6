package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

import fenvaro.lib.weather.weather_data.WeatherData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alert.AlertListFragment;
import model.AlertTip;
import testing.AppRule;

/** The main screen's alert tip, from the first launch on, opens the alert screen, which lists the city's warnings in the city's time. */
@RunWith(RobolectricTestRunner.class)
public class AlertListActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private static TextView text(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) return view;
        }
        return null;
    }

    private final TimeZone device = TimeZone.getDefault();

    @After
    public void deviceZoneBack() {
        TimeZone.setDefault(device);
    }

    @Test
    public void theAlertTipOfTheFirstLaunchOpensTheListOfTheCitysWarningsInItsTime() throws Exception {
        // The device is in New York; the app has started (its startup task ran with no city saved)
        // when the first city is added, as on a first launch.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        AppRule.idle(1);
        // Naha has a storm warning in force and a high wave advisory to come (the server's data).
        WeatherData naha = AppRule.addCity("Naha");
        MainActivity main = app.open(MainActivity.class, null);

        // The home tips card shows the warning in force; a tap on it opens the alert screen.
        List<ComprehensiveTipsHorizonalView> tips = new ArrayList<>();
        RecyclerView cards = main.findViewById(R.id.rv_list);
        collect(cards, ComprehensiveTipsHorizonalView.class, tips);
        for (int i = 0; i < cards.getAdapter().getItemCount() && tips.isEmpty(); i++) {
            cards.scrollToPosition(i);
            AppRule.idle(1);
            collect(cards, ComprehensiveTipsHorizonalView.class, tips);
        }
        assertFalse("the tips card shows", tips.isEmpty());
        View tip = text(tips.get(0), "Storm Warning");
        assertNotNull("the warning's tip", tip);
        while (!tip.hasOnClickListeners()) tip = (View) tip.getParent();
        tip.performClick();
        Intent started = null;
        for (int i = 0; i < 5 && started == null; i++) {
            AppRule.idle(1);
            started = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(AlertListActivity.class.getName(), started.getComponent().getClassName());

        AlertListActivity alerts = app.open(AlertListActivity.class, started);
        assertFalse(alerts.isFinishing());
        AlertListFragment page = (AlertListFragment) alerts.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        assertEquals(naha.cityInfo.id, page.cityId);
        View shown = alerts.getWindow().getDecorView();
        assertNotNull(text(shown, "Storm Warning"));
        assertNotNull(text(shown, "High Wave Advisory"));
        // The times in force are the city's, as the alert's detail shows them.
        SimpleDateFormat cityTime = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        cityTime.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        AlertTip storm = naha.getAlerts().get(0);
        String inForce = cityTime.format(new Date(storm.startTime)) + " - " + cityTime.format(new Date(storm.endTime)) + "  " + storm.sender;
        assertNotNull(inForce, text(shown, inForce));
    }
}
