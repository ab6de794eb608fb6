/*
 * Plain mutable record of an index, a color and a title.
 */
package app.settings;

public final class OptionEntry {
    public int index;
    public int color;
    public String title;
}
