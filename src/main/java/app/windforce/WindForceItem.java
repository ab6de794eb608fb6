/*
 * Mutable data for one wind level, filled in by LevelListBuilder.
 */
package app.windforce;

public final class WindForceItem {
    public int backgroundRes;
    public int index;
    public int maxLevel;
    public int minLevel;
    public int nameRes;
}
