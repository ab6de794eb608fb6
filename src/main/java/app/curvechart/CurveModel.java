/*
 * Turns item values into a smooth curve normalized to 0..1 and caches it as a Path scaled to the
 * item size. recalculateCurve reads values through the CurveHelper subclass, finds min and max,
 * places one normalized point per item at x = i + 0.5, and for more than two items derives control
 * points by midpoint averaging. createCachePath builds the Path from those points and records the
 * path length at each point; fillItemSegment cuts pieces of it by those lengths. recalculateCurve
 * must run before the path is built, and it clears cachePath so the next use rebuilds it.
 */
package app.curvechart;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.chart.CurveHelper;

/**
 * helper class for draw curves by Key point values
 */
public abstract class CurveModel {
    /**
     * Values are read through CurveHelper in recalculateCurve, so this class only works as
     * that subclass.
     */
    public final ArrayList items = new ArrayList();
    /**
     * When true, recalculateCurve keeps the current maxValue and minValue instead of recomputing
     * them from the items.
     */
    public boolean dirty = false;
    public float maxValue;
    public float minValue;
    //point values[0][1][2][3][...]=x,y,x,y,x,y,x,y..., x,y in 0~1
    public float[] pointValues;
    //quad curve control values[0][1][2][3][...]=x,y,x,y,x,y,x,y..., x,y in 0~1
    public float[] controlPoints;

    //the cache path for drawing the big curve
    public Path cachePath;
    public float[] cacheLengths;//cache length for each item in path [0f,1000f,2000f,...]
    public float cachedWidth = 0;
    public float cachedHeight = 0;
    public PathMeasure measure;
    /**
     * -1 marks "no cached point", since scroll progress is clamped to 0 or more.
     */
    public float lastProgress = -1;
    public final float[] lastPoint = new float[2];

    /**
     * fill the path with the segment from point (offsetA-1) to point (offsetA+1) of the cached curve
     *
     * @param start   to get the start position at this path,not required
     * @param end     to get the end position at this path,not required
     * @param result  the path to fill
     * @param offsetA 0~mItemCount-1
     */
    public final void fillItemSegment(Path result, float itemWidth, float itemHeight, int offsetA, float[] start, float[] end) {
        // Resetting first means every early return leaves the caller with an empty path.
        result.reset();
        if (items.size() < 2) {
            return;
        }

        if (offsetA < 0 || offsetA >= items.size()) {
            return;
        }
        if (itemWidth <= 0 || itemHeight <= 0) {
            return;
        }

        if (cachePath == null || itemWidth != cachedWidth || itemHeight != cachedHeight) {
            createCachePath(itemWidth, itemHeight);
        }
        if (cacheLengths == null) {
            return;
        }
        //calculate the start end position
        int lengthStart = offsetA - 1;
        int lengthEnd = offsetA + 1;
        if (lengthStart < 0) {
            lengthStart = 0;
        }
        if (lengthEnd >= cacheLengths.length) {
            lengthEnd = cacheLengths.length - 1;
        }

        // Measuring failures are logged, not thrown, so drawing goes on with whatever the path
        // holds.
        try {
            measure.getSegment(cacheLengths[lengthStart], cacheLengths[lengthEnd], result, true);
            if (start != null) {
                measure.getPosTan(cacheLengths[lengthStart], start, null);
            }
            if (end != null) {
                measure.getPosTan(cacheLengths[lengthEnd], end, null);
            }
        } catch (Exception ex) {
            if (offsetA == 0) {
                // For the first item the failure is wrapped with the array length and indices in
                // its message; a failed initCause is ignored.
                ArrayIndexOutOfBoundsException e = new ArrayIndexOutOfBoundsException("applyItemPath:cachePointsLength.length=" + cacheLengths.length + ", position=" + offsetA + ", indexStart=" + lengthStart + ", indexEnd" + lengthEnd);
                try {
                    e.initCause(ex);
                } catch (Throwable ee) {
                }
                Log.e("b", "fillItemSegment failed", e);
            } else {
                Log.e("b", "fillItemSegment failed: position=" + offsetA + ", indexStart=" + lengthStart + ", indexEnd=" + lengthEnd, ex);
            }
        }
    }

    //helper for calculate the lengths of all items
    public final void createCachePath(float itemWidth, float itemHeight) {
        this.cachedWidth = itemWidth;
        this.cachedHeight = itemHeight;
        // A fresh empty Path is created even on early return, and cacheLengths stays null, which
        // fillItemSegment treats as nothing to draw.
        this.cachePath = new Path();
        this.cacheLengths = null;
        try {
            if (items.size() < 2) {
                return;
            }
            if (itemWidth <= 0 || itemHeight <= 0) {
                return;
            }
            // Two items: a straight line, with lengths [0, total].
            if (items.size() == 2) {
                cachePath.moveTo(pointValues[0] * itemWidth, pointValues[1] * itemHeight);
                cachePath.lineTo(pointValues[2] * itemWidth, pointValues[3] * itemHeight);
                {
                    PathMeasure measureA = new PathMeasure();
                    measureA.setPath(cachePath, false);
                    cacheLengths = new float[]{0, measureA.getLength()};
                }
            } else {
                final float[] values = this.pointValues;
                final float[] controlPoints = this.controlPoints;
                if (values == null || controlPoints == null) {
                    return;
                }
                final int pointLength = values.length / 2;
                final int controlLength = controlPoints.length / 2;
                cacheLengths = new float[pointLength];
                PathMeasure measureA = new PathMeasure();
                for (int i = 0; i < pointLength; i++) {
                    measureA.setPath(cachePath, false);
                    // Length is recorded before segment i is appended, so cacheLengths[i] is the
                    // distance to point i; the last pass appends nothing and only records the
                    // total.
                    cacheLengths[i] = measureA.getLength();
                    if (i == 0) {//要移动到的起始点
                        this.cachePath.moveTo(values[0] * itemWidth, values[1] * itemHeight);

                        // First segment is a quadratic curve using control point 0.
                        this.cachePath.quadTo(controlPoints[0] * itemWidth, controlPoints[1] * itemHeight, values[2] * itemWidth, values[3] * itemHeight);
                    } else if (i < pointLength - 2) {
                        // Middle segment i is cubic with control points 2i-1 and 2i, e.g. i=1 uses
                        // control points 1 and 2.
                        this.cachePath.cubicTo(
                                controlPoints[(i * 2 - 1) * 2] * itemWidth,
                                controlPoints[(i * 2 - 1) * 2 + 1] * itemHeight,
                                controlPoints[i * 4] * itemWidth,
                                controlPoints[i * 4 + 1] * itemHeight,
                                values[(i + 1) * 2] * itemWidth,
                                values[(i + 1) * 2 + 1] * itemHeight
                        );
                    } else if (i == pointLength - 2) {
                        // Last segment is quadratic using the last control point.
                        this.cachePath.quadTo(
                                controlPoints[(controlLength - 1) * 2] * itemWidth,
                                controlPoints[(controlLength - 1) * 2 + 1] * itemHeight,
                                values[(i + 1) * 2] * itemWidth,
                                values[(i + 1) * 2 + 1] * itemHeight
                        );
                    }
                }
            }
        } finally {
            // In finally so measure always matches cachePath, including after an early return.
            measure = new PathMeasure();
            measure.setPath(cachePath, false);
            Log.d("b", "createCachePath: cachePointsLength=" + Arrays.toString(cacheLengths));
        }
    }

    /**
     * create the real value from 0~1
     */
    public final float interpolateValue(float value) {
        // Maps 0..1 onto minValue..maxValue: with min 10 and max 30, 0.25 gives 15.
        return (maxValue - minValue) * value + minValue;
    }

    public final void recalculateCurve() {
        this.cachePath = null;
        final float[] values = new float[items.size()];
        for (int i = 0; i < items.size(); i++) {
            final CurveHelper model = (CurveHelper) this;
            final Object item = model.items.get(i);
            final float value = model.chart.getItemValue(item);
            values[i] = value;
            if (!this.dirty) {
                if (i == 0) {
                    this.maxValue = value;
                    this.minValue = value;
                } else {
                    if (this.maxValue < value) {
                        this.maxValue = value;
                    }
                    if (this.minValue > value) {
                        this.minValue = value;
                    }
                }
            }
        }
        // Flat data is widened by ±1 so the division below is never by zero and the line sits at
        // mid-height: all values 5 gives 4..6 and y 0.5.
        if (maxValue == minValue) {
            maxValue = maxValue + 1;
            minValue = minValue - 1;
        }

        // With no items, max and min keep their previous values and pointValues becomes empty.
        if (items.size() == 0) {
            pointValues = new float[0];
            return;
        }
        Log.d("b", "notifyAllParams:values=" + Arrays.toString(values));
        Log.d("b", "notifyAllParams:max,min=" + maxValue + "," + minValue);

        //1,calculate  point values[0][1][2][3][...]=x,y,x,y,x,y,x,y..., x,y in 0~1
        final float[] pointValues = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            final float value = values[i];
            final float height = 1;
            // x is the item's center in item-width units; y is inverted so the maximum lands at 0,
            // the top.
            final float pointX = (i * 1f + 0.5f);
            pointValues[i * 2] = pointX;
            final float pointY = (1f - (value - this.minValue) / (this.maxValue - this.minValue)) * height;
            pointValues[i * 2 + 1] = pointY;
        }
        // Two or fewer items need no control points; controlPoints keeps whatever it held before.
        if (items.size() <= 2) {//no control points,send result now
            this.pointValues = pointValues;
            return;
        }

        //2,calculate center mid point
        final float[] mid2Values = new float[(values.length - 1) * 2];
        for (int i = 0; i < values.length - 1; i++) {
            final float pointXMid = (pointValues[i * 2 + 0] + pointValues[i * 2 + 2]) / 2f;
            final float pointYMid = (pointValues[i * 2 + 1] + pointValues[i * 2 + 3]) / 2f;
            mid2Values[i * 2 + 0] = pointXMid;
            mid2Values[i * 2 + 1] = pointYMid;
        }
        //3,calculate center mid point
        final float[] mid3Values = new float[(mid2Values.length / 2 - 1) * 2];
        for (int i = 0; i < mid2Values.length / 2 - 1; i++) {
            final float pointXMid = (mid2Values[i * 2 + 0] + mid2Values[i * 2 + 2]) / 2f;
            final float pointYMid = (mid2Values[i * 2 + 1] + mid2Values[i * 2 + 3]) / 2f;
            mid3Values[i * 2 + 0] = pointXMid;
            mid3Values[i * 2 + 1] = pointYMid;
        }

        //4, calculate mid point change
        //四点中位线
        final float[] controlMidValues = new float[mid3Values.length * 2];
        // For interior point i+1, both neighboring midpoints are shifted by the offset from the
        // second-level midpoint to the point, giving two control points around it; points
        // (0.5,1),(1.5,0),(2.5,1) give controls (1,0) and (2,0).
        for (int i = 0; i < mid3Values.length / 2; i++) {
            float posStartX = mid3Values[i * 2 + 0];
            float posStartY = mid3Values[i * 2 + 1];
            float pointOfMidX = mid2Values[i * 2 + 0];
            float pointOfMidY = mid2Values[i * 2 + 1];
            float posEndX = mid2Values[i * 2 + 2];
            float posEndY = mid2Values[i * 2 + 3];
            float point4X = pointValues[i * 2 + 2];
            float point4Y = pointValues[i * 2 + 3];
            float controlStartX = pointOfMidX + (point4X - posStartX);
            float controlStartY = pointOfMidY + (point4Y - posStartY);
            controlMidValues[i * 2 * 2 + 0] = controlStartX;
            controlMidValues[i * 2 * 2 + 1] = controlStartY;
            controlMidValues[(i * 2 + 1) * 2 + 0] = posEndX + (point4X - posStartX);
            controlMidValues[(i * 2 + 1) * 2 + 1] = posEndY + (point4Y - posStartY);
        }
        // Caps y at 1.15, limiting how far a control point can pull the curve below the band's
        // bottom; the top side is not capped.
        for (int i = 0; i < controlMidValues.length / 2; i++) {
            if (controlMidValues[i * 2 + 1] > 1 + 0.15f) {
                controlMidValues[i * 2 + 1] = 1 + 0.15f;
            }
        }

        this.pointValues = pointValues;
        this.controlPoints = controlMidValues;
    }

}
