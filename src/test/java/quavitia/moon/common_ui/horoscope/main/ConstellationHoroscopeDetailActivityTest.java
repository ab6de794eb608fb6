package quavitia.moon.common_ui.horoscope.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import com.fenvaro.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import testing.AppRule;

/** Job 9: the horoscope screen names the sign and shows its reading for the day. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationHoroscopeDetailActivityTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theSignsReadingIsShown() throws Exception {
        // The device is online (the screen asks before it loads).
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // As the home page's horoscope entry opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstellationHoroscopeDetailActivity.class);
        ConstellationHoroscopeDetailActivity activity =
                Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class, intent).setup().get();
        String name = ((TextView) activity.findViewById(R.id.tv_constellation_name)).getText().toString();
        assertFalse(name.isEmpty());

        TextView tips = null;
        for (int i = 0; i < 200 && (tips == null || tips.getText().length() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            tips = activity.findViewById(R.id.tv_prediction_cosmic_tips);
        }
        assertTrue(tips != null && tips.getText().length() > 0);
    }
}
