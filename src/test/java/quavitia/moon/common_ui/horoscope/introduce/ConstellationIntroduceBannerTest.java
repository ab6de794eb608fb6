/*
 * Opens the introduce screen for type 1 and checks that its small banner has given up once the
 * main looper has run: it no longer wants to load, it is gone from the layout, and it is empty.
 */
package quavitia.moon.common_ui.horoscope.introduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvaro.weather.R;
import com.quavitia.lib_kotlin_common.promotion.ads.banner.SmallBannerAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen's banner asks the ad stand-in, gets no fill, and hides itself. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationIntroduceBannerTest {

    @Test
    public void theBannerWithoutAnAdIsHidden() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstellationIntroduceActivity.class).putExtra("type", 1);
        ConstellationIntroduceActivity activity = Robolectric.buildActivity(ConstellationIntroduceActivity.class, intent).setup().get();
        // The banner's request and its no-fill answer arrive as posted work, so the main looper
        // must drain before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        SmallBannerAds banner = activity.findViewById(R.id.small_banner_ads);
        assertFalse(banner.shouldLoadBanner);
        assertEquals(View.GONE, banner.getVisibility());
        // No child means no ad view was ever added into the banner.
        assertEquals(0, banner.getChildCount());
    }
}
