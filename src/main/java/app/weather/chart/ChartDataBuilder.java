/*
 * Lays out two parallel integer series as screen points on one shared vertical scale.
 * layoutChartPoints first scans both lists for a common minimum and maximum, then maps each index
 * to an x position and each value to a y position. It fills points and valuePoints with PointF
 * objects, and labels and valueLabels with ChartPoint wrappers around those same PointF objects.
 */
package app.weather.chart;

import android.graphics.PointF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class ChartDataBuilder {
    public int count;
    public float maxValue;
    public float minValue;
    public ArrayList valueLabels;
    public ArrayList valuePoints;
    public ArrayList labels = null;
    /**
     * These start at opposite extremes and are never reset by layoutChartPoints, so they span the
     * first-series y values of every call on this instance.
     */
    public int maxY = Integer.MIN_VALUE;
    public int minY = Integer.MAX_VALUE;
    public ArrayList points = null;

    /**
     * Both lists must hold Integer values, and secondValues must have at least as many entries as
     * firstValues, or a ClassCastException or IndexOutOfBoundsException escapes. An empty
     * firstValues returns at once and leaves every field as it was.
     */
    public final void layoutChartPoints(ArrayList firstValues, ArrayList secondValues, float pointSpacing, float chartCenterY, float heightPadding) {
        if (firstValues.size() == 0) {
            return;
        }
        this.count = firstValues.size();
        this.points = new ArrayList();
        this.valuePoints = new ArrayList();
        this.maxValue = Integer.MIN_VALUE;
        this.minValue = Integer.MAX_VALUE;
        for (int i = 0; i < this.count; i++) {
            int firstInt = ((Integer) firstValues.get(i)).intValue();
            int secondInt = ((Integer) secondValues.get(i)).intValue();
            float first = firstInt;
            if (first > this.maxValue) {
                this.maxValue = first;
            }
            if (first < this.minValue) {
                this.minValue = first;
            }
            float second = secondInt;
            if (second > this.maxValue) {
                this.maxValue = second;
            }
            if (second < this.minValue) {
                this.minValue = second;
            }
        }
        float halfSpacing = pointSpacing / 2.0f;
        // Stretching the range by 1.5 limits the largest offset to two thirds of the available
        // height. Equal values would give a range of 0, so it is forced to 1 to keep the scale
        // finite. Example: values 5..20, pointSpacing 100 and chartCenterY 200 give range 22.5 and
        // scale 150 / 22.5 ≈ 6.67.
        float range = (this.maxValue - this.minValue) * 1.5f;
        if (range == 0.0f) {
            range = 1.0f;
        }
        float scale = Math.abs(chartCenterY - halfSpacing) / range;
        this.labels = new ArrayList();
        this.valueLabels = new ArrayList();
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        for (int i = 0; i < this.count; i++) {
            float firstOffset = ((Integer) firstValues.get(i)).intValue() - this.minValue;
            ChartPoint chartPoint = new ChartPoint();
            float firstX = (i * pointSpacing) + halfSpacing;
            // Larger values sit higher on screen. With the numbers above, heightPadding 2 and a
            // value of 10: y = 200 - (5 × 6.67 + 50) / 2 ≈ 158.3, and x for index 0 is 50.
            float firstY = chartCenterY - ((firstOffset * scale) + halfSpacing) / heightPadding;
            if (isRtl) {
                // In a right-to-left locale, x falls by pointSpacing per index instead of rising.
                firstX = (pointSpacing - halfSpacing) - (i * pointSpacing);
            }
            PointF pointF = new PointF(firstX, firstY);
            this.points.add(pointF);
            chartPoint.point = pointF;
            chartPoint.label = "°";
            chartPoint.value = ((Integer) firstValues.get(i)).intValue();
            this.labels.add(chartPoint);
            int currentMaxY = this.maxY;
            float pointY = pointF.y;
            if (currentMaxY < pointY) {
                this.maxY = (int) pointY;
            }
            if (this.minY > firstY) {
                this.minY = (int) pointY;
            }
            float secondOffset = ((Integer) secondValues.get(i)).intValue() - this.minValue;
            ChartPoint chartPoint2 = new ChartPoint();
            float secondX = (i * pointSpacing) + halfSpacing;
            float secondY = chartCenterY - ((secondOffset * scale) + halfSpacing) / heightPadding;
            if (isRtl) {
                secondX = (pointSpacing - halfSpacing) - (i * pointSpacing);
            }
            PointF pointF2 = new PointF(secondX, secondY);
            this.valuePoints.add(pointF2);
            chartPoint2.point = pointF2;
            chartPoint2.label = "°";
            chartPoint2.value = ((Integer) secondValues.get(i)).intValue();
            this.valueLabels.add(chartPoint2);
        }
    }
}
