/*
 * Holds drawing state for one sun path layer of a SunRiseLayout, with behavior chosen by mode. The
 * paint factories build their result from the mode. Modes 0 and 1 give identical white strokes 3
 * dp wide, dashed for the fill paint. Any other mode gives a solid white fill and no stroke paint.
 * Progress starts at 0.75, and the path, paints and bitmap start unset.
 */
package app.weather.sun;

import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import com.fenvaro.weather.R;
import com.fenvaro.weather8.widget.sun.SunRiseLayout;

import app.support.WeatherUtils;

public final class SunPathPainter {

    /**
     * Only 0 and 1 have their own branches; every other value takes the default branches.
     */
    public final int mode;

    public final SunRiseLayout layout;

    public Path path;
    public final Path measuredPath;
    public final PathMeasure pathMeasure;
    public Paint fillPaint;
    public float progress;
    public Paint pathPaint;
    public Bitmap bitmap;

    public SunPathPainter(SunRiseLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.path = null;
        this.measuredPath = new Path();
        this.pathMeasure = new PathMeasure();
        this.progress = 0.75f;
        this.bitmap = null;
    }

    /**
     * All three branches return 22 dp in pixels, so the icon size does not depend on the mode.
     */
    public final int getIconSize() {
        switch (mode) {
            case 0:
                return (int) WeatherUtils.dpToPx(22.0f);
            case 1:
                return (int) WeatherUtils.dpToPx(22.0f);
            default:
                return (int) WeatherUtils.dpToPx(22.0f);
        }
    }

    public final Paint createFillPaint() {
        View view = this.layout;
        switch (mode) {
            case 0:
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(WeatherUtils.dpToPx(3.0f));
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(view.getContext().getResources().getColor(R.color.white));
                // The dash pattern draws 1 dp and then leaves a 4 dp gap, starting at phase 0, so
                // the path shows as dotted.
                float[] fArr = {WeatherUtils.dpToPx(1.0f), WeatherUtils.dpToPx(4.0f)};
                paint.setPathEffect(new DashPathEffect(fArr, 0.0f));
                return paint;
            case 1:
                Paint paint2 = new Paint();
                paint2.setAntiAlias(true);
                paint2.setStrokeWidth(WeatherUtils.dpToPx(3.0f));
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(view.getContext().getResources().getColor(R.color.white));
                float[] fArr2 = {WeatherUtils.dpToPx(1.0f), WeatherUtils.dpToPx(4.0f)};
                paint2.setPathEffect(new DashPathEffect(fArr2, 0.0f));
                return paint2;
            default:
                Paint paint3 = new Paint();
                paint3.setAntiAlias(true);
                // A FILL-only paint ignores stroke width, so this 1 px value does not change the
                // filled area.
                paint3.setStrokeWidth(1.0f);
                paint3.setStyle(Paint.Style.FILL);
                paint3.setColor(view.getContext().getResources().getColor(R.color.white));
                return paint3;
        }
    }

    public final Paint createStrokePaint() {
        switch (mode) {
            case 0:
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(WeatherUtils.dpToPx(3.0f));
                paint.setStyle(Paint.Style.STROKE);
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
                paint.setColor(-1);
                return paint;
            case 1:
                Paint paint2 = new Paint();
                paint2.setAntiAlias(true);
                paint2.setStrokeWidth(WeatherUtils.dpToPx(3.0f));
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setColor(-1);
                return paint2;
            default:
                // Callers must handle null here, because other modes have no stroke paint.
                return null;
        }
    }
}
