/*
 * Binds one RecyclerView item of the action dialog, building a ViewBinder from the item's root and
 * four text views. The constructor looks up the list container and each view in turn. The first
 * lookup that finds nothing stops the chain, and a NullPointerException is thrown naming that
 * view's resource, so the item layout must contain all five views.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;

import app.binding.util.ReflectionUtils;
import app.view.ViewBinder;

/**
 * 动作对话框的项视图绑定对象。
 */
public final class ActionDialogViewHolder extends RecyclerView.ViewHolder {

    public final ViewBinder binding;

    public ActionDialogViewHolder(View view) {
        super(view);

        // id always holds the ID being looked up, so after a failed lookup it names the missing
        // view in the exception message.
        int id = R.id.div_action_list;
        if ((ConstraintLayout) ReflectionUtils.findViewByIdRecursive(id, view) != null) {
            id = R.id.tv_btn_left;
            final AppCompatTextView tv_btn_left = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
            if (tv_btn_left != null) {
                id = R.id.tv_btn_right;
                final AppCompatTextView tv_btn_right = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                if (tv_btn_right != null) {
                    id = R.id.tv_content;
                    final AppCompatTextView tv_content = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                    if (tv_content != null) {
                        id = R.id.tv_title;
                        final AppCompatTextView tv_title = (AppCompatTextView) ReflectionUtils.findViewByIdRecursive(id, view);
                        if (tv_title != null) {
                            // The root is cast to FrameLayout, so the item layout's root must be
                            // one, or a ClassCastException follows.
                            binding = new ViewBinder((FrameLayout) view, tv_btn_left, tv_btn_right, tv_content, tv_title, 7);
                            return;
                        }
                    }
                }
            }
        }
        final String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
