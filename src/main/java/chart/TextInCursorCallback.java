package chart;

/**
 * What a trend chart's item view asks for the text shown in its cursor; the chart
 * (ComplexCurveChart.updateCallback) answers it.
 */
public interface TextInCursorCallback {
}
