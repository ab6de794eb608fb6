/*
 * Button handler for the dialog shown when no cities exist. Both branches clear the activity's
 * showingNoCitiesDialog flag so the dialog can be raised again. Action 0 also posts "not citys" on
 * the "finish_activity" LiveEventBus channel before dismissing.
 */
package ui.citylist;

import android.content.DialogInterface;

import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class CityDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final CityListManagerActivity activity;

    public CityDialogClickListener(CityListManagerActivity activity, int markAsReadClick) {
      action = markAsReadClick;
        this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      CityListManagerActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.showingNoCitiesDialog = false;
            LiveEventBus.get("finish_activity").post("not citys");
            dialog.dismiss();
            return;
         default:
            activity.showingNoCitiesDialog = false;
            dialog.dismiss();
      }
   }
}
