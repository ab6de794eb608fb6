/*
 * Curve model for one ComplexCurveChart, holding a reference back to its owning chart.
 */
package app.chart;

import app.curvechart.CurveModel;

public final class CurveHelper extends CurveModel {
  public final ComplexCurveChart chart;

  public CurveHelper(ComplexCurveChart chart) {
    super();
    this.chart = chart;
  }
}
