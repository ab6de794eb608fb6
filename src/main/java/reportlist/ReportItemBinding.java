/*
 * Holds the two text views of one report row; ReportAdapter.createBinding builds it only once both
 * views are found, and bindItem writes the title and date into them.
 */
package reportlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of one released-report row: its title and its date.
 */
public final class ReportItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvTime;

    public ReportItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvTime) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
