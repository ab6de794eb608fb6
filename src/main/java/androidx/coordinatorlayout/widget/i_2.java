package androidx.coordinatorlayout.widget;

import java.util.Comparator;

import radar.LayerItem;

/**
 * One of the app's merged comparators; kind picks the use. Kinds 10 to 12 order radar layers by
 * the index of their button in the page. Other kinds compare Comparable values.
 */
public final class i_2 implements Comparator<Object> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        switch (kind) {
            case 10:
            case 11:
            case 12:
                return Integer.compare(((LayerItem) a).index, ((LayerItem) b).index);
            default:
                return ((Comparable<Object>) a).compareTo(b);
        }
    }
}
