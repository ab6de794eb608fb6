package androidx.coordinatorlayout.widget;

import java.io.File;
import java.util.Comparator;

import radar.LayerItem;

/**
 * The app's comparators, chosen by kind. Kind 5 puts cache files newest first, so trimming keeps
 * the most recent ones; kinds 10 to 12 put radar layers in the order of their buttons on the map
 * page.
 */
public final class i_2 implements Comparator<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 5:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            case 10:
            case 11:
            case 12:
            default:
                return Integer.compare(((LayerItem) first).index, ((LayerItem) second).index);
        }
    }
}
