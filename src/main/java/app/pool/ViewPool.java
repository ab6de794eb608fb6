package app.pool;

import android.view.View;

import java.util.HashMap;
import java.util.List;

/**
 * Views made ahead of time and kept for reuse, by slot: a screen builds a slot's views once and
 * its pages take them from the pool instead of inflating them again.
 */
public final class ViewPool {
    public final HashMap<Integer, List<View>> views;

    public ViewPool() {
        this(3);
    }

    public ViewPool(int slots) {
        views = new HashMap<>(Math.max(slots, 1) * 2);
    }
}
