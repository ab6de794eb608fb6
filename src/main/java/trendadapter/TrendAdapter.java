package trendadapter;

public class TrendAdapter {
}
