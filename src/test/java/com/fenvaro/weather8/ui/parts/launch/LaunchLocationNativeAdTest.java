package com.fenvaro.weather8.ui.parts.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.LargeNativeAdAutoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.AppRule;

/**
 * Native ads: on a tall screen the locating step's large native ad loads when shown; the
 * ad network has none (no fill), so the ad's place is given back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp-xxhdpi")
public class LaunchLocationNativeAdTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theNativeAdWithNoFillLeavesItsPlace() {
        LaunchLocationActivity screen = app.open(LaunchLocationActivity.class, null);
        LargeNativeAdAutoView ad = screen.findViewById(R.id.largeNativeAdView);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(false, ad.loading);
        assertNull(ad.nativeAd);
    }
}
