/*
 * Appends WindForceItem entries to the items list, numbering them with a running counter.
 */
package app.windforce;

import java.util.ArrayList;

public final class LevelListBuilder {
    public ArrayList items;
    /**
     * With a fresh counter and an empty list, each index equals its list position.
     */
    public int nextIndex;

    public final void addLevel(int nameRes, int minLevel, int maxLevel, int backgroundRes) {
        int i = this.nextIndex;
        this.nextIndex = i + 1;
        WindForceItem windForceItem = new WindForceItem();
        windForceItem.index = i;
        windForceItem.nameRes = nameRes;
        windForceItem.minLevel = minLevel;
        windForceItem.maxLevel = maxLevel;
        windForceItem.backgroundRes = backgroundRes;
        this.items.add(windForceItem);
    }

    /**
     * True only when the list holds entries not added through addLevel.
     */
    public final boolean hasMore() {
        return this.nextIndex < this.items.size();
    }
}
