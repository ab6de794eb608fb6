/*
 * Holds one RecyclerView item view and memoizes child lookups by id in viewCache.
 */
package app.chart;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChartViewHolder extends RecyclerView.ViewHolder {

  public SparseArray viewCache;

  /**
   * viewCache must be assigned before the first call. Ids that findViewById cannot resolve are not
   * cached, so each later call searches again and returns null.
   */
  public final View findCachedView(int id) {
    var viewCache = this.viewCache;
    var view = (View) viewCache.get(id);
    if (view == null) {
      view = itemView.findViewById(id);
      if (view == null) {
        return null;
      }

      viewCache.put(id, view);
    }

    return view;
  }

  public ChartViewHolder(View itemView) {
    super(itemView);
  }
}
