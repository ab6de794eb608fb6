/*
 * Turns a list of PointF into a smooth Path by fitting natural cubic splines to the x and y
 * coordinates separately. buildCurvePath collects the coordinates into xCoords and yCoords, passes
 * each list to naturalCubicSplines, and joins curveSteps samples per segment with straight lines,
 * scaling y by yScale. The setters clamp or store display values and call invalidate, and
 * onMeasure fixes the view size to curveWidth by viewHeight.
 */
package app.weather.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class CurveChartView extends View {
    public ValueAnimator animator;
    public boolean animate;
    public boolean clipped;
    public float curveHeight;
    public int curveSteps;
    public int curveTextColor;
    public int curveTextColor2;
    public ArrayList lowerPoints;
    public Paint pointPaint;
    public int position;
    public ArrayList pointInfos;
    public Paint fillPaint;
    public Paint linePaint;
    public Paint textPaint;
    public Paint gridPaint;
    public ArrayList xCoords;
    public ArrayList yCoords;
    public ArrayList upperPoints;
    public int pointCount;
    public int viewHeight;
    public boolean selected;
    public int lineCount;
    public int labelCount;
    public float yScale;
    public boolean showPoints;
    public boolean showCurve;
    public boolean showGrid;
    public boolean showLabels;
    public float lowestValue;
    public float highestValue;
    public int maxLabel;
    public ArrayList lines;
    public float curveWidth;
    public boolean isRightToLeft;

    // Natural cubic spline through the values; returns one segment per pair of neighbours.
    public static LinkedList naturalCubicSplines(ArrayList list) {
        // Needs at least two Integer values; with fewer, the array or list indexing throws.
        int size = list.size();
        int last = size - 1;
        float[] gamma = new float[size];
        float[] delta = new float[size];
        float[] derivatives = new float[size];
        // This is the forward sweep of a tridiagonal solve for knot derivatives: the diagonal is 2
        // at both ends and 4 inside, the off-diagonals are 1, and the right-hand side is three
        // times the neighbour differences. gamma keeps the reciprocal pivots.
        gamma[0] = 0.5f;
        for (int i = 1; i < last; i++) {
            gamma[i] = 1.0f / (4.0f - gamma[i - 1]);
        }
        int secondLast = size - 2;
        gamma[last] = 1.0f / (2.0f - gamma[secondLast]);
        delta[0] = (((Integer) list.get(1)).intValue() - ((Integer) list.get(0)).intValue()) * 3 * gamma[0];
        for (int i = 1; i < last; i++) {
            int difference = 3 * (((Integer) list.get(i + 1)).intValue() - ((Integer) list.get(i - 1)).intValue());
            delta[i] = (difference - delta[i - 1]) * gamma[i];
        }
        delta[last] = ((((Integer) list.get(last)).intValue() - ((Integer) list.get(secondLast)).intValue()) * 3
                - delta[secondLast]) * gamma[last];
        // Back substitution turns delta into the first derivative at each knot.
        derivatives[last] = delta[last];
        for (int i = secondLast; i >= 0; i--) {
            derivatives[i] = delta[i] - gamma[i] * derivatives[i + 1];
        }
        LinkedList linkedList = new LinkedList();
        for (int i = 0; i < last; i++) {
            int current = ((Integer) list.get(i)).intValue();
            int next = ((Integer) list.get(i + 1)).intValue();
            CubicCoefficients cubicCoefficients = new CubicCoefficients();
            // Segment i runs over t from 0 to 1: evaluate(0) gives current, and the four terms sum
            // to next, so neighbouring segments meet. Example: [0, 3] yields derivatives 3 and 3
            // and the straight segment 3t.
            cubicCoefficients.constantTerm = current;
            cubicCoefficients.linearTerm = derivatives[i];
            cubicCoefficients.quadraticTerm = (next - current) * 3 - derivatives[i] * 2.0f - derivatives[i + 1];
            cubicCoefficients.cubicTerm = (current - next) * 2 + derivatives[i] + derivatives[i + 1];
            linkedList.add(cubicCoefficients);
        }
        return linkedList;
    }

    /**
     * Any exception is printed and the path built so far is returned. That path is empty when the
     * list is empty or starts with null.
     */
    public final Path buildCurvePath(ArrayList list) {
        Path path = new Path();
        try {
            this.xCoords.clear();
            this.yCoords.clear();
            int i = 0;
            // Stops at the first null entry. Coordinates are truncated to int before fitting.
            while (i < list.size()) {
                if (list.get(i) == null) {
                    break;
                }
                // Each end point gets an extra knot one curveWidth further out at the same height,
                // so yCoords receives that point's y twice and stays as long as xCoords. Example:
                // (100,50) and (200,80), left to right with curveWidth 100, give xCoords
                // [0,100,200,300] and yCoords [50,50,80,80]. A single point takes only this branch
                // and yields two knots.
                if (i == list.size() - 1) {
                    this.xCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).x));
                    if (this.isRightToLeft) {
                        this.xCoords.add(Integer.valueOf((int) (((PointF) list.get(i)).x - this.curveWidth)));
                    } else {
                        this.xCoords.add(Integer.valueOf((int) (((PointF) list.get(i)).x + this.curveWidth)));
                    }
                    this.yCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).y));
                } else if (i == 0) {
                    if (this.isRightToLeft) {
                        this.xCoords.add(Integer.valueOf((int) (((PointF) list.get(i)).x + this.curveWidth)));
                    } else {
                        this.xCoords.add(Integer.valueOf((int) (((PointF) list.get(i)).x - this.curveWidth)));
                    }
                    this.xCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).x));
                    this.yCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).y));
                } else {
                    this.xCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).x));
                }
                this.yCoords.add(Integer.valueOf((int) ((PointF) list.get(i)).y));
                i++;
            }
            LinkedList xSplines = naturalCubicSplines(this.xCoords);
            LinkedList ySplines = naturalCubicSplines(this.yCoords);
            CubicCoefficients firstX = (CubicCoefficients) xSplines.get(0);
            CubicCoefficients firstY = (CubicCoefficients) ySplines.get(0);
            // Only y is multiplied by yScale, both here and for every sample below.
            path.moveTo((float) firstX.evaluate(0.0d), ((float) firstY.evaluate(0.0d)) * this.yScale);
            for (int segment = 0; segment < xSplines.size(); segment++) {
                for (int step = 1; step <= this.curveSteps; step++) {
                    CubicCoefficients xCurve = (CubicCoefficients) xSplines.get(segment);
                    // Samples run from t = 1/curveSteps up to 1, so each segment ends where the
                    // next begins and the start point comes from moveTo alone.
                    double t = (float) step / this.curveSteps;
                    path.lineTo((float) xCurve.evaluate(t),
                            ((float) ((CubicCoefficients) ySplines.get(segment)).evaluate(t)) * this.yScale);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public int getPosition() {
        return this.position;
    }

    public int getSelectedPosition() {
        return 0;
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Ignores the measure specs and fixes the size to curveWidth, truncated, by viewHeight.
        setMeasuredDimension((int) this.curveWidth, this.viewHeight);
    }

    public void setCurveSteps(int i) {
        // Clamps to 1..8, so 12 becomes 8 and 0 becomes 1, which keeps the sampling divisor
        // nonzero.
        if (i > 8) {
            i = 8;
        }
        if (i < 1) {
            i = 1;
        }
        this.curveSteps = i;
        invalidate();
    }

    public void setCurveTextColor(int i) {
        this.curveTextColor = i;
        invalidate();
    }

    public void setCurveTextColor2(int i) {
        this.curveTextColor2 = i;
        invalidate();
    }

    public void setPaintColor(int i) {
        // Has no effect until fillPaint exists.
        if (this.fillPaint != null) {
            this.fillPaint.setColor(i);
            invalidate();
        }
    }

    public void setTextColor(int i) {
        invalidate();
    }

    public CurveChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
