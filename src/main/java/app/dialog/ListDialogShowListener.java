/*
 * When an android.app.AlertDialog is shown, turns off over-scroll on its list and sets 8 dp
 * padding on the left and bottom, keeping the list's own top and right padding. Any failure,
 * including a dialog of another type, is printed and swallowed.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import app.support.WeatherUtils;

public final class ListDialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {
        try {
            var alert = (AlertDialog) dialog;
            var list = alert.getListView();
            list.setOverScrollMode(View.OVER_SCROLL_NEVER);
            int padd = (int) WeatherUtils.dpToPx(8.0f);
            int top = list.getPaddingTop();
            int right = list.getPaddingRight();
            list.setPadding(padd, top, right, padd);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
}
