/*
 * RecyclerView holder with a mutable ViewBinding that the adapter assigns after construction.
 */
package app.view2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
