package fenvaro.lib.weather.ui_helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.weather.ui2.PermissionUtils;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14: the daily promotion opens the platinum offer (the purchase check answers not paid), and
 * its store button opens the paid edition's store page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatinumPromoteActivityTest {

    @Test
    public void thePromotionOffersThePlatinumEditionInTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.showPromotion(host);
        Intent offer = shadowOf(app).getNextStartedActivity();
        assertNotNull(offer);
        assertEquals(PlatinumPromoteActivity.class.getName(), offer.getComponent().getClassName());

        PlatinumPromoteActivity promote = Robolectric.buildActivity(PlatinumPromoteActivity.class, offer).setup().get();
        assertFalse(promote.isFinishing());
        assertNotNull(((android.widget.ImageView) promote.findViewById(R.id.base_platinum_iv_platinum_icon)).getDrawable());

        promote.findViewById(R.id.base_platinum_btn_goto_play_store).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName() + ".platinum"
                + "&referrer=utm_source%3Dplatinum_promote%26utm_medium%3Dclick_download", store.getDataString());

        promote.findViewById(R.id.base_platinum_btn_back).performClick();
        assertEquals(true, promote.isFinishing());
    }
}
