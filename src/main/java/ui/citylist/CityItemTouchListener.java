/*
 * Starts dragging the row as soon as a finger goes down (action 0 is ACTION_DOWN), so the handle
 * needs no long press. It returns false so the view's other handlers still receive the touch.
 */
package ui.citylist;

import android.view.MotionEvent;
import android.view.View;

public final class CityItemTouchListener implements View.OnTouchListener {

   public final ForecastAdapter adapter;
   public final CityViewHolder holder;

   public CityItemTouchListener(ForecastAdapter adapter, CityViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == 0) {
         adapter.itemTouchHelper.startDrag(holder);
      }
      return false;
   }
}
