/*
 * Holds one cubic segment and evaluates constant + linear·t + quadratic·t² + cubic·t³ using
 * Horner's rule.
 */
package app.weather.chart;

public final class CubicCoefficients {
    public double constantTerm;
    public double cubicTerm;
    public double linearTerm;
    public double quadraticTerm;

    public final double evaluate(double t) {
        return (((this.cubicTerm * t) + this.quadraticTerm) * t + this.linearTerm) * t + this.constantTerm;
    }
}
