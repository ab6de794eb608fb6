/*
 * Forwards every RecyclerView adapter change event to one of two targets, chosen by kind when the
 * observer is built. Kind 1 treats the target as a PageStateTracker and refreshes it. Any other
 * kind treats it as a ViewBinder and updates its indicator. Range positions, counts and payloads
 * are ignored.
 */
package app.statistics;

import app.pager.PageStateTracker;
import app.view.ViewBinder;

import androidx.recyclerview.widget.RecyclerView;

public final class ForwardingDataObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Selects the forwarding branch. Only 1 is special; 0 or any other value takes the ViewBinder
     * path.
     */
    public final int kind;
    /**
     * Must match kind, because each event casts it and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ForwardingDataObserver(Object obj, int i) {
        super();
        kind = i;
        target = obj;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
            default:
                ((ViewBinder) target).updateIndicator();
                return;
            case 1:
                ((PageStateTracker) target).refresh(true);
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (kind) {
            case 0:
            default:
                ((ViewBinder) target).updateIndicator();
                return;
            case 1:
                // Range events for kind 1 reuse onChanged, so each one ends in a single
                // refresh(true).
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (kind) {
            case 0:
            default:
                ((ViewBinder) target).updateIndicator();
                return;
            case 1:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        switch (kind) {
            case 0:
            default:
                ((ViewBinder) target).updateIndicator();
                return;
            case 1:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (kind) {
            case 0:
            default:
                ((ViewBinder) target).updateIndicator();
                return;
            case 1:
                onChanged();
                return;
        }
    }
}
