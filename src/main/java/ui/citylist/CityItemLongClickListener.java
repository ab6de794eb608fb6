/*
 * Starts a drag of this row through the adapter's ItemTouchHelper on long press, and returns false
 * so the long press is not consumed.
 */
package ui.citylist;

import android.view.View;

public final class CityItemLongClickListener implements View.OnLongClickListener {

   public final ForecastAdapter adapter;
   public final CityViewHolder holder;

   public CityItemLongClickListener(ForecastAdapter adapter, CityViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onLongClick(View view) {
      adapter.itemTouchHelper.startDrag(holder);
      return false;
   }
}
