package com.fenvaro.wallpaper.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import engine.WallpaperEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import testing.AppRule;

/** The live wallpaper's engine draws the saved city's weather over its background, on a tall or a wide screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class BaseWallpaperServiceTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void theEngineDrawsTheSavedCitysWeather() throws Exception {
        AppRule.addCity("Tokyo");

        _BaseWallpaperService service = Robolectric.setupService(_BaseWallpaperService.class);
        WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        engine.renderer.draw(service, canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            texts.add(drawn.getDrawnTextEvent(i).text);
        }
        assertEquals("Tokyo", texts.get(0));
        assertTrue(texts.get(1), texts.get(1).matches("-?\\d+°.*"));

        // A wide screen (2:1, a phone held sideways): the three lines, sky last, stay on it.
        Canvas wide = new Canvas(Bitmap.createBitmap(1920, 960, Bitmap.Config.ARGB_8888));
        engine.renderer.draw(service, wide);
        ShadowCanvas wideDrawn = shadowOf(wide);
        assertEquals(3, wideDrawn.getTextHistoryCount());
        for (int i = 0; i < 3; i++) {
            ShadowCanvas.TextHistoryEvent line = wideDrawn.getDrawnTextEvent(i);
            // Below its base line a line takes about a quarter of its size.
            assertTrue(line.text, line.y + line.paint.getTextSize() / 4 <= 960);
        }
    }
}
