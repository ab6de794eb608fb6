package com.fenvaro.weather8.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import testing.AppRule;

/**
 * Native ads of the guide: on a tall screen the guide's native ad views load when the
 * guide shows; the ad network has none (no fill), so they keep no ad and no load waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp-xxhdpi")
public class LocalGuideNativeAdTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theGuidesNativeAdGetsNoFill() {
        LocalGuideActivity guide = app.open(LocalGuideActivity.class, null);
        assertEquals(View.VISIBLE, guide.viewBinding.nativeAd.getVisibility());
        // Both ad views of the guide (the first page's and the later ad page's) are in the window.
        assertEquals(2, ShadowLog.getLogsForTag("dev-load-native-ad").stream()
                .filter(log -> log.msg.equals("fail = No fill.")).count());
        assertFalse(guide.viewBinding.nativeAd.loading);
        assertNull(guide.viewBinding.nativeAd.nativeAd);
        assertFalse(guide.viewBinding.nativeAd2.loading);
        assertNull(guide.viewBinding.nativeAd2.nativeAd);
    }
}
