package com.fenvaro.weather8.ui.parts.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** The health screen lists today's life indexes of the city, fetched from the server's life index part. */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theHealthScreenListsTodaysLifeIndexes() throws Exception {
        AppRule.addCity("Tokyo");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthActivity.class).putExtra("position", 0);
        HealthActivity health = app.open(HealthActivity.class, intent);
        RecyclerView list = health.findViewById(R.id.recycler_health);
        // The screen asks for the health data and shows its progress bar until the answer is in.
        for (int i = 0; i < 200 && list.getVisibility() != View.VISIBLE; i++) {
            AppRule.idle(1);
            Thread.sleep(25);
        }
        AppRule.idle(1);
        assertEquals(View.GONE, health.findViewById(R.id.progressBar).getVisibility());

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_title)).getText() + "=" + ((TextView) row.findViewById(R.id.tv_value)).getText());
        }
        String shown = String.join("|", rows);
        assertTrue(shown, shown.matches("Running=(Low|Moderate|High)\\|Flu risk=(Low|Moderate|High)\\|Pollen=(Low|Moderate|High).*"));
    }
}
