package com.fenvaro.weather8.ui.parts.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.UnitSettingsPage;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** The units picked in the settings change the figures of the current-weather screen. */
@RunWith(RobolectricTestRunner.class)
public class CurrentWeatherUnitsTest {
    @Rule
    public final AppRule app = new AppRule();

    /** The current-weather screen's figure in the row named name. */
    private String figure(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurrentWeatherActivity.class).putExtra("position", 0);
        RecyclerView rows = app.open(CurrentWeatherActivity.class, intent).findViewById(R.id.rv_list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppRule.idle(1);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.detail_name_tv)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.detail_value_tv)).getText().toString();
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static double number(String figure) {
        return Double.parseDouble(figure.replaceAll("[^-.0-9].*", ""));
    }

    /** Picks the option at index on the settings page of that type, as its dialog does on a tap. */
    private static void pick(int type, int index) {
        UnitSettingsPage page = new UnitSettingsPage(type);
        page.s();
        page.g(null, index);
    }

    @Test
    public void theWindTemperatureAndPressureUnitsPickedInSettingsChangeTheFigures() throws Exception {
        AppRule.addCity("Tokyo");
        String kmh = figure("Wind speed");
        String celsius = figure("Feels like");
        String mb = figure("Pressure");
        assertTrue(kmh, kmh.endsWith(" km/h"));

        pick(6, 2);   // wind: km/h, miles/h, m/s, kt
        pick(4, 1);   // temperature: °C, °F
        pick(1, 1);   // pressure: mb, inHg, mmHg, Pa
        String ms = figure("Wind speed");
        String fahrenheit = figure("Feels like");
        String inHg = figure("Pressure");

        assertTrue(ms, ms.endsWith(" m/s"));
        assertEquals(number(kmh) / 3.6, number(ms), 0.6);
        assertEquals(number(celsius) * 1.8 + 32, number(fahrenheit), 1.0);
        assertTrue(mb + " " + inHg, mb.endsWith(" mb") && inHg.endsWith(" inHg"));
        assertEquals(number(mb) * 0.0295, number(inHg), 0.06);
    }
}
