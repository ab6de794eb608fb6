package app.ui.holder;

import app.view.ViewBinder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinder binding;

    public RowViewHolder(ViewBinder binding) {
        // binding.getRoot() must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) binding.getRoot());
        this.binding = binding;
    }
}
