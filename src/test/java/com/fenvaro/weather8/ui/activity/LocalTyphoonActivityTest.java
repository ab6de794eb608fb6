package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRule;

/** Job 8: the typhoon screen draws the tracks of the cyclones in force, each with its marker. */
@RunWith(RobolectricTestRunner.class)
public class LocalTyphoonActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theTracksInForceAreDrawn() throws Exception {
        // As the radar screen's typhoon button opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalTyphoonActivity.class);
        LocalTyphoonActivity activity = Robolectric.buildActivity(LocalTyphoonActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && (activity.googleMap == null || activity.googleMap.getPolylines().isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(activity.isFinishing());
        assertFalse(activity.googleMap.getPolylines().isEmpty());
        assertTrue(activity.googleMap.getMarkers().size() == activity.googleMap.getPolylines().size());
    }
}
