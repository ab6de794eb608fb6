package trendcurve;

public class TrendTextProvider {
}
