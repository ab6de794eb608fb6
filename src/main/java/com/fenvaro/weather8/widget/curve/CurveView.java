/*
 * Draws one step of a two-line value chart. Each frame draws two curve paths, shifted sideways by
 * position times curveWidth, then a marker dot and an optional value label for the point at
 * position on each line, centred horizontally in the view. Styling is read once from XML into the
 * inherited fields and four paints. onDraw picks which label sits above and which below by
 * comparing the two values at position.
 */
package com.fenvaro.weather8.widget.curve;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.fenvaro.weather.R;

import java.util.ArrayList;
import java.util.Locale;

import app.support.WeatherUtils;

import app.weather.chart.CurveChartView;
import app.weather.chart.ChartPoint;

public class CurveView extends CurveChartView {
    public CurveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        curveWidth = WeatherUtils.dpToPx(70f);
        curveSteps = 1;
        yScale = 1f;

        // Every styling value comes from XML with a fallback. Colors land in fields such as
        // labelCount, maxLabel, pointCount and lineCount, and sizes land in curveWidth,
        // viewHeight, curveHeight, lowestValue and highestValue, which the draw methods use under
        // those names.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurveView);
        curveWidth = typedArray.getDimension(R.styleable.CurveView_curve_width, WeatherUtils.dpToPx(70f));
        viewHeight = (int) typedArray.getDimension(R.styleable.CurveView_curve_height, WeatherUtils.dpToPx(60f));
        curveHeight = (int) typedArray.getDimension(R.styleable.CurveView_curve_line_stroke, WeatherUtils.dpToPx(2f));
        typedArray.getColor(R.styleable.CurveView_background_view_color, Color.BLACK);
        labelCount = typedArray.getColor(R.styleable.CurveView_curve_color, Color.WHITE);
        maxLabel = typedArray.getColor(R.styleable.CurveView_curve_color_2, Color.WHITE);
        curveTextColor = typedArray.getColor(R.styleable.CurveView_curve_text_color, Color.WHITE);
        curveTextColor2 = typedArray.getColor(R.styleable.CurveView_curve_text_color_2, Color.WHITE);
        lowestValue = typedArray.getDimension(R.styleable.CurveView_curve_text_size, WeatherUtils.dpToPx(12f));
        selected = typedArray.getBoolean(R.styleable.CurveView_curve_text_bold, false);
        pointCount = typedArray.getColor(R.styleable.CurveView_curve_point_color, Color.WHITE);
        lineCount = typedArray.getColor(R.styleable.CurveView_curve_point_color_2, Color.WHITE);
        highestValue = typedArray.getDimension(R.styleable.CurveView_curve_point_radius, WeatherUtils.dpToPx(2f));
        showCurve = typedArray.getBoolean(R.styleable.CurveView_curve_dash_style, false);
        showPoints = typedArray.getBoolean(R.styleable.CurveView_curve_dash_style_2, false);
        animate = typedArray.getBoolean(R.styleable.CurveView_curve_draw_value_text, false);
        showLabels = typedArray.getBoolean(R.styleable.CurveView_curve_draw_point, true);
        showGrid = typedArray.getBoolean(R.styleable.CurveView_curve_draw_point_2, true);
        typedArray.getBoolean(R.styleable.CurveView_curve_draw_out_point, true);
        typedArray.getBoolean(R.styleable.CurveView_curve_draw_out_point_2, true);
        clipped = typedArray.getBoolean(R.styleable.CurveView_curve_draw_value_unit, true);
        typedArray.recycle();

        // textPaint is the solid round-capped stroke used for the curves, and gridPaint is the
        // dashed alternative at alpha 200 (12px on, 6px off, phase 2). Both use curveHeight as
        // their width. linePaint draws the value text, and pointPaint draws the dots.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(labelCount);
        textPaint.setStrokeWidth(curveHeight);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStyle(Paint.Style.STROKE);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(curveHeight);
        gridPaint.setColor(labelCount);
        gridPaint.setAlpha(200);
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{12, 6}, 2));
        linePaint = new Paint();
        linePaint.setTextSize(lowestValue);
        linePaint.setFakeBoldText(selected);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(pointCount);
        pointPaint.setStrokeWidth(curveHeight);
        Locale locale = Locale.getDefault();
        // Checks the default locale's direction once at construction; drawCurve uses the result to
        // decide which way paths shift.
        int direction = TextUtils.getLayoutDirectionFromLocale(locale);
        isRightToLeft = direction == View.LAYOUT_DIRECTION_RTL;
        xCoords = new ArrayList<>();
        yCoords = new ArrayList<>();
        // The 600ms decelerating animator is created only if the superclass has not already made
        // one.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(600);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new com.google.android.material.motion.a_2(this, 4));
        }
        // A software layer is used for this view, with textPaint passed as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returns early without drawing when any required list is missing or when position has no
        // entry in either point list.
        if (xCoords == null || yCoords == null) return;
        if (pointInfos == null || upperPoints == null) return;

        if (position >= lowerPoints.size()) return;
        if (position >= lines.size()) return;

        float lowerTemp = ((ChartPoint) lowerPoints.get(position)).value;
        float upperTemp = ((ChartPoint) lines.get(position)).value;


        Path shaderPath = buildCurvePath(pointInfos);
        drawCurve(canvas, shaderPath, true);

        Path curvePath = buildCurvePath(upperPoints);
        drawCurve(canvas, curvePath, false);
        // For example, a lower value of 20 against an upper value of 15 sets useReverse. The lower
        // point's label then goes above its dot and the upper point's label goes below, keeping
        // the two labels apart.
        boolean useReverse = lowerTemp > upperTemp;

        Log.d("HourCurveView", "onDraw: " + lowerTemp + "   " + upperTemp);
        // showLabels controls the dot and label for lowerPoints, and showGrid controls them for
        // lines; each point uses its own line's colors.
        if (showLabels) {
            drawPoints(canvas, lowerPoints, labelCount, pointCount, useReverse, curveTextColor);
        }
        if (showGrid) {
            drawPoints(canvas, lines, maxLabel, lineCount, !useReverse, curveTextColor2);
        }
    }

    /**
     * Draws at the view's horizontal centre and at the y of the point at position. The first
     * circle is FILL_AND_STROKE in innercolor, and at position 0 its stroke is widened to 1.3
     * times curveHeight. The second circle is a plain fill of the same radius laid over it, in
     * color at position 0 and otherwise still in innercolor. So only position 0 shows an
     * innercolor ring around a center in color.
     */
    public final void drawPoints(Canvas canvas, ArrayList<ChartPoint> points, int color, int innercolor, boolean useReverse, int textColor) {
        if (points == null) return;
        float pointRadius = highestValue;
        float x = getWidth() / 2f;
        float y = points.get(position).point.y;
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setColor(innercolor);
        if (position == 0) {
            pointPaint.setStrokeWidth(curveHeight * 1.3f);
        } else {
            pointPaint.setStrokeWidth(curveHeight);
        }
        canvas.drawCircle(x, y, pointRadius, pointPaint);
        if (position == 0)
            pointPaint.setColor(color);
        pointPaint.setStrokeWidth(curveHeight);
        pointPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, pointRadius, pointPaint);
        if (animate) {
            linePaint.setColor(textColor);
            linePaint.setTextAlign(Paint.Align.CENTER);
            int tempX = (int) x;
            float textHeight = linePaint.getTextSize();
            // The baseline goes above the dot at y minus text size plus 5dp, or below it at y plus
            // text size plus 8dp. With a 12dp text size, a label above sits 7dp higher than y and
            // a label below sits 20dp lower.
            int tempY = useReverse ? (int) (y - textHeight + WeatherUtils.dpToPx(5f)) : (int) (textHeight + y + WeatherUtils.dpToPx(8f));
            ChartPoint pointInfo = points.get(position);
            // Whole values are printed without a decimal part, and clipped appends the point's
            // label. With label "°", a value of 21.0 shows "21°" and a value of 21.5 shows
            // "21.5°"; without clipped they show "21" and "21.5".
            String tempString = pointInfo.value == (int) pointInfo.value ? clipped ? (int) pointInfo.value + pointInfo.label : ((int) pointInfo.value) + "" : clipped ? pointInfo.value + pointInfo.label : pointInfo.value + "";
            canvas.drawText(tempString, tempX, tempY, linePaint);
        }
    }

    public final void drawCurve(Canvas canvas, Path curvePath, boolean isTopLine) {
        try {
            Log.d("HourCurveView", "drawCurve: " + position);
            // Shifts the path by curveWidth times position, to the left for left-to-right locales
            // and to the right for RTL. With curveWidth 70dp and position 3, the path moves 210dp.
            // offset changes the path object passed in.
            if (isRightToLeft) {
                curvePath.offset(curveWidth * position, 0);
            } else {
                curvePath.offset(-curveWidth * position, 0);
            }
            // The top line uses the labelCount color and the other line uses maxLabel; each is
            // dashed through gridPaint when its own flag is set, and solid through textPaint
            // otherwise.
            if (isTopLine) {
                if (showCurve) {
                    gridPaint.setColor(labelCount);
                    canvas.drawPath(curvePath, gridPaint);
                } else {
                    textPaint.setColor(labelCount);
                    canvas.drawPath(curvePath, textPaint);
                }
            } else {
                if (showPoints) {
                    gridPaint.setColor(maxLabel);
                    canvas.drawPath(curvePath, gridPaint);
                } else {
                    textPaint.setColor(maxLabel);
                    canvas.drawPath(curvePath, textPaint);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
