/*
 * Mutable bar record: a fixed label with low and high values, while barBottom, barTop and
 * colorIndex stay 0 until assigned.
 */
package ui.dialog.rain;

public final class BarEntry {
    public float barBottom;
    public float barTop;
    public int colorIndex;
    public final String label;
    public float low;
    public float high;

    public BarEntry(String label, float low, float high) {
        this.label = label;
        this.low = low;
        this.high = high;
    }
}
