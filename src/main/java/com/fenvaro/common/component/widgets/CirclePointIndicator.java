/*
 * Draws a row of indicator dots, optionally led by a filled location path in the first slot, and
 * highlights the selected slot. The constructor reads colors and radius from XML and then builds
 * locationPath scaled to pathWidth. onMeasure sizes the view from radius, spacing, count and
 * pathWidth. onDraw lays out the slots from the left, or from the right when isRtl is set. Callers
 * move the highlight through the public fields selectedIndex, offset and selectedDistance;
 * setNumber requests a relayout only when the count changes.
 */
package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;
import app.support.WeatherUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import baseview.TextMeasure;

public class CirclePointIndicator extends TextMeasure {


    public final Paint pointPaint = new Paint();
    public final Paint selectedPaint = new Paint();

    public final float[] coordinates = new float[12];
    public int count = 4;
    /**
     * Gap between slots; the constructor always replaces the initial 20 with 6dp in pixels.
     */
    public float spacing = 20;
    /**
     * Progress away from the location slot. Below 0.4 the selected paint fills the path; otherwise
     * a selected dot is drawn (pathWidth + spacing) * offset from the start edge. For example,
     * pathWidth 60, spacing 18 and offset 0.5 put its centre at 39.
     */
    public float offset;
    /**
     * Shift of the selected ordinary dot past its slot centre, toward the end edge in either
     * layout direction.
     */
    public float selectedDistance;
    /**
     * Dot radius in pixels; it stays 15 unless the point_radius attribute names a dimension
     * resource.
     */
    public float radius = 15;

    public int selectedIndex;
    public boolean drawLocationPath = true;

    public final Path locationPath = new Path();
    /**
     * Side of the square the location path is scaled into, fixed at four times the final radius; a
     * radius of 15 gives 60.
     */
    public final float pathWidth;

    public CirclePointIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < coordinates.length; i++) {
            coordinates[i] = WeatherUtils.dpToPx(i);
        }


        Paint selectedPaint = this.selectedPaint;
        Paint pointPaint = this.pointPaint;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CirclePointIndicator);
            // The attributes are read as resource ids, not as direct values, and an absent
            // attribute yields -1, which the checks below treat as unset. With no attrs at all,
            // both paints keep Paint's default black and radius stays 15.
            int dark_color = typedArray.getResourceId(R.styleable.CirclePointIndicator_dark_color, -1);
            int light_color = typedArray.getResourceId(R.styleable.CirclePointIndicator_light_color, -1);
            int point_radius = typedArray.getResourceId(R.styleable.CirclePointIndicator_point_radius, -1);
            typedArray.recycle();


            if (dark_color > 0) {
                selectedPaint.setColor(getContext().getResources().getColor(dark_color));
            } else {
                selectedPaint.setColor(Color.WHITE);
            }


            if (light_color > 0) {
                pointPaint.setColor(getContext().getResources().getColor(light_color));
            } else {
                pointPaint.setColor(Color.GRAY);
            }

            if (point_radius > 0) {
                radius = getContext().getResources().getDimension(point_radius);
            }

        }

        // Computed after the radius may have been replaced, so the path scales with the styled
        // radius.
        pathWidth = radius * 4f;
        selectedPaint.setStrokeWidth(1);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(1);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        spacing = WeatherUtils.dpToPx(6);


        // Vertices of the location path as fractions of pathWidth, with x and y paired by index;
        // each y is shifted down one pixel and the final lineTo closes back to the first vertex.
        // With pathWidth 60, the first vertex lands at (55, 6).
        final float[] sourceXs = {
                0.9166667f
                , 0.083333336f
                , 0.45833334f
                , 0.5833333f
        };

        final float[] sourceYs = {
                0.083333336f,
                0.41666666f,
                0.5416667f,
                0.9166667f
        };
        locationPath.moveTo(sourceXs[0] * pathWidth, sourceYs[0] * pathWidth + 1);
        for (int i = 1; i < 4; i++) {
            locationPath.lineTo(sourceXs[i] * pathWidth, sourceYs[i] * pathWidth + 1);
        }
        locationPath.lineTo(sourceXs[0] * pathWidth, sourceYs[0] * pathWidth + 1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width reserves count dot slots plus one pathWidth, and height is 10% over pathWidth. For
        // example, radius 15, spacing 18 and count 4 give (30 + 18) * 4 + 60 = 252 wide and 66
        // tall.
        int width = (int) ((radius * 2 + spacing) * count + pathWidth);
        int height = (int) (pathWidth * 1.1f);
        setMeasuredDimension(width, height);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // isRtl comes from the TextMeasure base class.
        boolean layout_rtl = isRtl;
        Paint pointPaint = this.pointPaint;
        Paint selectedPaint = this.selectedPaint;
        if (layout_rtl) {
            // Right-to-left centres the dots at (height - 2) / 2, while left-to-right uses (height
            // + 2) / 2.
            float y = (getHeight() - 2) / 2f;
            // Slots are placed from the right edge inward, so the first dot centre sits one radius
            // in from it.
            float lastX = getWidth() - radius;
            for (int i = 0; i < count; i++) {
                if (i == 0 && drawLocationPath) {
                    canvas.save();
                    // The path is built at the origin, so it is shifted to the right end for
                    // drawing, and the canvas is restored so later dots use unshifted coordinates.
                    canvas.translate(getWidth() - pathWidth, 0);
                    canvas.drawPath(locationPath, pointPaint);
                    canvas.restore();

                    if (selectedIndex == i) {
                        if (offset < 0.4f) {
                            canvas.save();
                            canvas.translate(getWidth() - pathWidth, 0);
                            canvas.drawPath(locationPath, selectedPaint);
                            canvas.restore();
                        } else {
                            // The selected dot slides leftward from the right edge as offset
                            // grows.
                            canvas.drawCircle(getWidth() - (pathWidth + spacing) * offset, y, radius, selectedPaint);
                        }
                    }
                    // The location slot takes pathWidth plus spacing, so the next dot centre lands
                    // at getWidth() - radius - pathWidth - spacing.
                    lastX -= pathWidth + spacing;
                } else {
                    canvas.drawCircle(lastX, y, radius, pointPaint);
                    if (selectedIndex == i) {
                        canvas.drawCircle(lastX - selectedDistance, y, radius, selectedPaint);
                    }
                    lastX -= radius * 2 + spacing;
                }
            }
        } else {
            float y = (getHeight() + 2) / 2f;
            float lastX = radius;
            for (int i = 0; i < count; i++) {
                // Slot 0 becomes the location path only when drawLocationPath is true; otherwise
                // it is drawn as an ordinary dot.
                if (i == 0 && drawLocationPath) {
                    canvas.drawPath(locationPath, pointPaint);
                    if (selectedIndex == i) {
                        if (offset < 0.4f) {
                            // The selected paint is drawn over the same path, so it covers the
                            // unselected fill.
                            canvas.drawPath(locationPath, selectedPaint);
                        } else {
                            canvas.drawCircle((pathWidth + spacing) * offset, y, radius, selectedPaint);
                        }
                    }
                    // With radius 15, pathWidth 60 and spacing 18, the dots after the path sit at
                    // x = 93, then 141 and 189, since each ordinary slot adds one diameter plus
                    // spacing.
                    lastX += pathWidth + spacing;
                } else {
                    canvas.drawCircle(lastX, y, radius, pointPaint);
                    if (selectedIndex == i) {
                        canvas.drawCircle(lastX + selectedDistance, y, radius, selectedPaint);
                    }
                    lastX += radius * 2 + spacing;
                }
            }
        }

    }

    public void setDrawLocationPath(boolean drawLocationPath) {
        this.drawLocationPath = drawLocationPath;
    }

    /**
     * The measured width depends on count, so a change triggers a relayout, and an equal count is
     * ignored.
     */
    public void setNumber(int count) {
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
    }
}
