package app.weather.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.binding.WeatherVideoHolder;
import app.weather.effects.RainEffect;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.ui.parts.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRule;

/** The weather background: the main screen plays the video and runs the effect that the city's weather picks, over the weather's background. */
@RunWith(RobolectricTestRunner.class)
public class WeatherBackgroundControllerTest {
    @Rule
    public final AppRule rule = new AppRule();

    @Test
    public void aRainyCityGetsTheRainVideoAndTheRainEffect() throws Exception {
        // Mawsynram's wetness in the server's data file makes every hour rain.
        AppRule.addCity("Mawsynram");
        MainActivity main = rule.open(MainActivity.class, null);
        AppRule.idle(2);

        WeatherBackgroundController background = main.animationConfig;
        String video = background.lastVideoPath;
        assertTrue(video, video.endsWith("/" + R.raw.bg_day_rain) || video.endsWith("/" + R.raw.bg_night_rain));
        WeatherVideoHolder screen = (WeatherVideoHolder) main.binding;
        assertEquals(1, screen.effectView.layers.size());
        assertTrue(screen.effectView.layers.get(0) instanceof RainEffect);
        // Until the video draws a frame, its view lets the weather's background beneath show.
        assertFalse(screen.videoView.isOpaque());
    }
}
