/*
 * Shows a loading spinner dialog with an optional message. It is styled from resource ids held in
 * public fields, which callers set before the view is created. Creating the view schedules
 * dismissTask on the fragment's own handler for 10 seconds later, and onDestroy removes it.
 * onStart either dismisses at once when dismissPending is set, or sets up the window: 40% dim,
 * transparent background, cancelability from cancelable, and an enter animation style.
 */
package app.dialog;

import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.fenvaro.weather.R;
import app.ui.base.SafeDialogFragment;
import androidx.core.content.ContextCompat;

public class LoadingDialogFragment extends SafeDialogFragment {

    public final Handler handler = new Handler();
    public int messageResId;
    public boolean cancelable = false;
    public boolean dismissPending = false;
    public int backgroundResId = R.drawable.shape_dialog_loading_bg;
    public int tintResId = R.color.gold_FFFFCD1E;
    public int textColorResId = R.color.white_FFFFFF;

    public final m_2 dismissTask = new m_2(this, 14);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutID = R.layout.com_dialog_loading_progress_layout;
        View root = inflater.inflate(layoutID, null);
        int progressID = R.id.loading_progress;
        var pro = root.<ContentLoadingProgressBar>findViewById(progressID);
        int baseID = R.id.cb_baseLayout;
        var baseLayout = root.<ConstraintLayout>findViewById(baseID);
        baseLayout.setBackgroundResource(backgroundResId);
        int viewID = R.id.tv_loading;
        var view = root.<TextView>findViewById(viewID);
        // messageResId 0, the default, keeps the layout's own text; only positive ids are applied.
        if (messageResId > 0) {
            view.setText(messageResId);
        }
        int color = getResources().getColor(textColorResId);
        view.setTextColor(color);
        int col = tintResId;
        var ctx = getContext();
        var icon = pro.getIndeterminateDrawable();
        // MULTIPLY multiplies the spinner drawable's pixels by the tint colour, which is the gold
        // colour unless tintResId is changed.
        icon.setColorFilter(ContextCompat.getColor(ctx, col), PorterDuff.Mode.MULTIPLY);
        // The 10000 ms delay is counted from view creation. onDestroy removes this callback, so a
        // pending run does not outlast the fragment.
        handler.postDelayed(dismissTask, 10000L);
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(dismissTask);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // When the flag is set, it is cleared and the dialog is dismissed instead of styled, so a
        // later start shows normally.
        if (dismissPending) {
            dismissPending = false;
            dismiss();
        } else {
            int animID = R.style.dialog_item_loadding_enter_anim_style;
            var dial = getDialog();
            var win = dial.getWindow();
            var attr = win.getAttributes();
            attr.dimAmount = 0.4F;
            win.setAttributes(attr);
            // ColorDrawable(0) is fully transparent, so only the layout's backgroundResId shape
            // shows behind the content.
            var background = new ColorDrawable(0);
            win.setBackgroundDrawable(background);
            var dialog = getDialog();
            dialog.setCanceledOnTouchOutside(cancelable);
            var dialog2 = getDialog();
            dialog2.setCancelable(cancelable);
            var dialog3 = getDialog();
            var window = dialog3.getWindow();
            window.setWindowAnimations(animID);
        }
    }
}
