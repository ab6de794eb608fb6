package callbacks;

import app.bridge.MultiTask;

import otherinfo.ItemClickListener;

/**
 * Listener of the other-info card: the card reads the home card holder from target (as a
 * MultiTask) and opens the info screen for it.
 */
public final class ItemClickCallback extends MultiTask implements ItemClickListener {
    public ItemClickCallback(Object target, int index) {
        super(target, index);
    }
}
