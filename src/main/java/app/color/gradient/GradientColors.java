package app.color.gradient;

import android.graphics.Color;
import android.util.Pair;

import com.fenvaro.weather.base.application.BaseApplication;

import java.util.ArrayList;

public abstract class GradientColors {
    /**
     * Stops are kept in the order addStop is called and are never sorted here. findStopIndices
     * only works if stops were added with ascending positions.
     */
    public static final ArrayList<Pair<Float, Integer>> stops = new ArrayList<>();

    public static void addStop(float position, Integer color) {
        stops.add(new Pair<>(position, color));
    }

    /**
     * The fraction is clamped to 0..1. Example: stops at 0 and 10 with position 2.5 give a
     * fraction of 0.25. Equal stop positions give 0, which is the start color. Both colors are
     * resolved as resource ids, and the result is always opaque.
     */
    public static int interpolateColor(Pair<Float, Integer> startStop, Pair<Float, Integer> endStop, float position) {
        float start = startStop.first;
        float end = endStop.first;
        float fraction = 0.0F;
        if (!(position < start)) {
            float range = end - start;
            if (range != 0.0F) {
                if (position > end) {
                    fraction = 1.0F;
                } else {
                    fraction = (position - start) / range;
                }
            }
        }
        int startColor = BaseApplication.instance.getColor(startStop.second);
        int endColor = BaseApplication.instance.getColor(endStop.second);
        int red = Color.red(startColor);
        int green = Color.green(startColor);
        int blue = Color.blue(startColor);
        return Color.argb(255, (int) (red + ((Color.red(endColor) - red) * fraction)), (int) (green + ((Color.green(endColor) - green) * fraction)), (int) (blue + ((Color.blue(endColor) - blue) * fraction)));
    }

    // Returns the index of the last stop below the position and the index of the stop after it.
    public static Pair<Integer, Integer> findStopIndices(float position) {
        int i = 0;
        int lower = 0;
        while (true) {
            if (i >= stops.size() || !(stops.get(i).first < position)) {
                break;
            }
            lower = i;
            i++;
        }
        // With no stops this returns (0,0). With one stop, or a position at or below the first
        // stop, the lower index stays 0.
        return new Pair<>(Integer.valueOf(lower), Integer.valueOf(lower < stops.size() - 1 ? lower + 1 : lower));
    }
}
