/*
 * Holds the views of one volcano and earthquake list row, given by the caller, so the row can be
 * filled without looking them up; getRoot returns the row's outer LinearLayout.
 */
package app.volcano.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of base_cp_item_weather_volcano_eq_list: number, title, time, description, ad slot. */
public final class VolcanoEqItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout divAd;
    public final TextView tvDescription;
    public final TextView tvNum;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * After the root, the parameters follow the field names in alphabetical order, not the
     * on-screen order; swapping two TextViews still compiles but fills the wrong view.
     */
    public VolcanoEqItemBinding(LinearLayout rootView, LinearLayout divAd, TextView tvDescription, TextView tvNum,
            TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.divAd = divAd;
        this.tvDescription = tvDescription;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
