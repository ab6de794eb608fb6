/*
 * A sun-path view whose constructor fills in the drawing state it inherits from SunPathView: the
 * calendar, the point lists, the paints, the curve path with its measure, and a two-second
 * animator whose updates go to a listener object. It also supplies the icon to draw, falling back
 * to a library sun icon when none has been set.
 */
package com.fenvaro.jpweatherinfo.sun_moo_path;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.app.b_2;

import app.weather.res.DrawableRes;

import com.airbnb.lottie.w_2;

import java.util.ArrayList;
import java.util.Calendar;

import sunpath.SunPathView;

public class SunRiseAndSetTrendView extends SunPathView {
    /**
     * Zero means no icon has been set, and getIconDrawableResId then returns the default sun icon.
     */
    public int sunIconResId;
    public float sunsetHour;

    public SunRiseAndSetTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        scale = 24.0F;
        points = new ArrayList<>();
        scaledPoints = new ArrayList<>();
        // Starts at 1.0, the end value of the animator's 0 to 1 range.
        animatedProgress = 1.0F;
        setWillNotDraw(false);
        // Drives the path drawing from 0 to 1 over two seconds
        (animator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(2000L);
        animator.addUpdateListener(new w_2(this, 5));
        setWillNotDraw(false);
        setOnClickListener(new b_2(this, 16));
        linePaint = new Paint();
        backgroundPaint = new Paint();
        bitmapPaint = new Paint();
        dashedPaint = new Paint();
        drawIcon = true;
        curveBounds = new RectF();
        curvePath = new Path();
        pathMeasure = new PathMeasure();
        segPath = new Path();
        dashEffect = new DashPathEffect(new float[]{5.0F, 10.0F}, 0.0F);
        // Read from the static SunPathView.lineWidth; it stays as the dashed paint's width, while
        // the line paint's width is replaced a few lines down.
        float strokeWidth = SunPathView.lineWidth;
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        // Converts 1.5 dp to pixels with the system display metrics, so a density of 2 gives 3 px;
        // this overrides the width set just above.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5F, Resources.getSystem().getDisplayMetrics()));
        linePaint.setAlpha(200);
        dashedPaint.setColor(Color.WHITE);
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeWidth(strokeWidth);
        dashedPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(140);
        dashedPaint.setColor(Color.WHITE);
        // setColor also sets alpha, so TRANSPARENT replaces both the black color and the alpha of
        // 140 set earlier, leaving the background fully transparent.
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    public int getIconDrawableResId() {
        // Any non-zero id set through setSunIconResId wins; otherwise the library sun icon is
        // used.
        return sunIconResId!=0?sunIconResId: DrawableRes.ic_library_sun_icon;
    }

    public void setSunIconResId(int sunIconResId) {
        this.sunIconResId = sunIconResId;
    }
}
