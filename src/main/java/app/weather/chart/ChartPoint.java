/*
 * Pairs a plotted position with its value and label text.
 */
package app.weather.chart;

import android.graphics.PointF;

public final class ChartPoint {
    public String label;
    public PointF point;
    public float value;

    public ChartPoint() {
        this.label = "";
    }
}
