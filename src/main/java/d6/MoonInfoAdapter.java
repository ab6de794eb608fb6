/*
 * Feeds a RecyclerView from a plain list of key/value entries. Each row is inflated from one
 * layout, its holder finds the title and value text views once, and binding copies the entry's key
 * and value into them.
 */
package d6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.KeyValuePair;
import app.weather.res.IdRes;
import app.weather.res.LayoutRes;

import java.util.List;

/**
 * Rows of the moon screen's info list (action 1): a title and its value per entry.
 */
public final class MoonInfoAdapter extends RecyclerView.Adapter<MoonInfoAdapter.Holder> {
    public final int action;
    /**
     * A raw list read by position. Every element must be a KeyValuePair, or binding throws
     * ClassCastException. Null counts as empty. Assigning a new list does not by itself redraw the
     * rows that are already shown.
     */
    public List items;

    public MoonInfoAdapter(int action) {
        this.action = action;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the RecyclerView attaches the row itself, and parent
        // only supplies its layout params.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.base_cp_item_moon_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        KeyValuePair entry = (KeyValuePair) items.get(position);
        holder.title.setText(entry.key);
        holder.value.setText(entry.value);
    }

    @Override
    public int getItemCount() {
        // Null gives 0, so the list stays blank until items is set.
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView value;

        /**
         * The views are looked up once per row, so binding needs no search. If the layout lacks
         * either id, findViewById returns null and setText then throws.
         */
        public Holder(View view) {
            super(view);
            title = view.findViewById(IdRes.tv_title);
            value = view.findViewById(IdRes.tv_value);
        }
    }
}
