package typhoonmap;

import android.content.res.Resources;

/**
 * Sizes of the typhoon map's markers, in pixels of the device's display.
 */
public final class MarkerMetrics {
    /** Diameter of a track point's dot: 8 dp. */
    public static int dotSize = (int) (8 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    private MarkerMetrics() {
    }
}
