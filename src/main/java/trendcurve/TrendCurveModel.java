package trendcurve;

public class TrendCurveModel {
}
