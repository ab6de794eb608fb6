package themeui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the theme list. Its child views are looked up by id once and kept, since every bind
 * of a recycled row reads the same views again.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public ThemeViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's child view with this id (kept after the first look-up), or null. */
    public static View findView(ThemeViewHolder holder, int id) {
        View view = holder.views.get(id);
        if (view == null) {
            view = holder.itemView.findViewById(id);
            if (view != null) {
                holder.views.put(id, view);
            }
        }
        return view;
    }
}
