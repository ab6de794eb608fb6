package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import t1.a_2;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public a_2 binding;

    public CityViewHolder(View itemView) {
        super(itemView);
    }
}
