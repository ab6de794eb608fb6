package reportlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view2.BaseBindingAdapter;

/**
 * The scroll listener of the Japan information lists (kind 0: the weather reports, kind 1: the
 * volcano and earthquake list). When the list comes to rest, the rows in view are bound again
 * with a payload, so that an adapter that binds with payloads (the volcano rows with their ad
 * slot) updates only what is on screen.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    /** The payload that the rows in view are rebound with. */
    public static final String PAYLOAD_VISIBLE = "visible";

    public final BaseBindingAdapter adapter;
    public final LinearLayoutManager manager;
    public final int kind;

    public ListScrollListener(BaseBindingAdapter adapter, LinearLayoutManager manager, int kind) {
        this.adapter = adapter;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // Nothing in view (an empty list) gives NO_POSITION, and then nothing is rebound.
        if (first == RecyclerView.NO_POSITION || last < first) {
            return;
        }
        adapter.notifyItemRangeChanged(first, last - first + 1, PAYLOAD_VISIBLE);
    }
}
