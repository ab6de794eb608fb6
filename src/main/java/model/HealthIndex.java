package model;

/**
 * One health or activity index of a city for one day (e.g. running, flu risk, pollen).
 */
public class HealthIndex {
    public int cityId;
    /** Day the index is for, ms. */
    public long time;
    /** Kind of index, as the provider numbers them. */
    public int type;
    public String name;
    /** 0 (least) to 10 (most). */
    public double value;
    /** The value in words, e.g. "Good", "High". */
    public String category;
    public String text;
    /** Icon of the index's row and detail card; 0 for none. */
    public int iconRes;
}
