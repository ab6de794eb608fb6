package model;

/**
 * One health / life index of a city for one day (e.g. UV, clothing, umbrella): shown as a row of
 * the health screen (icon, title, value) and, when tapped, in its detail card (category and text).
 */
public class HealthIndex {
    /** Start of the day it is for, ms. */
    public long time;
    /** Name of the index, e.g. "UV index". */
    public String title;
    /** Short value, e.g. "Moderate". */
    public String value;
    /** The index's level as a category text. */
    public String category;
    /** The advice in full. */
    public String text;
    public int iconRes;
}
