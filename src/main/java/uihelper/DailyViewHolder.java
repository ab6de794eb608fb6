package uihelper;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.ReflectionUtils;

/**
 * A list row that finds its views by id once and keeps them, with the item it shows (item) and,
 * for rows with a view binding, that binding. The item view carries the holder as its tag, so a
 * click handler set with setClickHandler can reach it.
 */
public class DailyViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();
    public Object item;
    public Object binding;

    public DailyViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }

    /** ids: views looked up at once. */
    public DailyViewHolder(View itemView, int[] ids) {
        this(itemView);
        for (int id : ids) {
            findView(id);
        }
    }

    public final View findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = ReflectionUtils.findViewByIdRecursive(id, itemView);
            views.put(id, view);
        }
        return view;
    }

    /** A View.OnClickListener handler gets the row's clicks. */
    public final void setClickHandler(Object handler) {
        if (handler instanceof View.OnClickListener) {
            itemView.setOnClickListener((View.OnClickListener) handler);
        }
    }
}
