/*
 * Holds the state shared by sun-path views: a time range, source and scaled point lists, progress
 * values, an animator and two mode flags. A static helper turns a timestamp into a fractional
 * hour, and getSunPosition turns an hour into a point on a measured path. The search maps hours to
 * x across the view width, so the result depends on getWidth() after layout.
 */
package sunpath;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class SunPathBaseView extends View {
    public static final float defaultMargin;
    public float animatedProgress;
    public ValueAnimator animator;
    public Calendar calendar;
    public long endTime;
    public float minY;
    public ArrayList points;
    public boolean primaryMode;
    public float progress;
    public float scale;
    public ArrayList scaledPoints;
    public boolean secondaryMode;
    public long startTime;
    public float sunProgress;

    public SunPathBaseView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Overwrites the caller's calendar time; 14:30 yields 14 + 30/60 = 14.5.
     */
    public static float toHourFraction(Calendar calendar, long timeMillis) {
        calendar.setTimeInMillis(timeMillis);
        return (float) calendar.get(11) + (float) calendar.get(12) / 60.0F;
    }

    // Searches the path for the point whose x matches the given hour on a 24-hour scale.
    public final PointF getSunPosition(float hour, PathMeasure measure) {
        float[] pos = new float[2];
        // Path distance per hour, so step * guess turns an hour guess into a distance along the
        // path.
        float step = measure.getLength() / this.scale;

        float guess = hour;
        // Runs at most 16 samples and returns the last one even if it never got within 0.1 hour.
        for (int attempts = 16; attempts > 0; --attempts) {
            measure.getPosTan(step * guess, pos, null);
            float foundHour = pos[0] / (float) this.getWidth() * 24.0F;
            float diff = foundHour - hour;
            if (Math.abs(diff) < 0.1F) {
                break;
            }

            if (foundHour < hour) {
                // Both branches move the guess by half the error, e.g. a target of 12 that lands
                // on 11 moves guess from 12 to 12.5.
                guess += (hour - foundHour) / 2.0F;
            } else {
                guess -= diff / 2.0F;
            }
        }
        return new PointF(pos[0], pos[1]);
    }

    static {
        // Computed once at class load as 12.5 dp in pixels from the system display metrics.
        defaultMargin = TypedValue.applyDimension(1, 12.5F, Resources.getSystem().getDisplayMetrics());
    }
}
