package model;

import java.util.ArrayList;

/**
 * What an hour and a day share: their figures by detail type (see DetailItem).
 */
public abstract class DetailHolder {
    /** Identifies the hour or day within its city ("cityId_time"). */
    public String id;
    public final ArrayList<DetailItem> details = new ArrayList<>();

    /** The figure of this type, or null. */
    public DetailItem getDetail(int type) {
        for (int i = 0; i < details.size(); i++) {
            DetailItem item = details.get(i);
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }

    public ArrayList<DetailItem> getDetails() {
        return details;
    }

    /** Sets (replaces) the figure of this type; a null value removes it. */
    public void putDetail(int type, String value) {
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).type == type) {
                details.remove(i);
                break;
            }
        }
        if (value != null) {
            details.add(new DetailItem(type, value));
        }
    }
}
