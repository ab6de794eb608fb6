package wf;

import androidx.lifecycle.Observer;

import app.listeners.ConstellationSelectAdapter;

/**
 * Observers that refresh a list adapter, told apart by action. 4: the select screen's grid hears
 * the user's own sign (an id) and marks it.
 */
public final class AdapterUpdater implements Observer<Object> {
    public final Object adapter;
    public final int action;

    public AdapterUpdater(Object adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        ConstellationSelectAdapter select = (ConstellationSelectAdapter) adapter;
        select.selectedId = (Integer) value;
        select.notifyDataSetChanged();
    }
}
