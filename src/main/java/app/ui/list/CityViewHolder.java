/*
 * RecyclerView row holder for the item view. Its binding field starts null and is filled in later
 * by whoever creates the holder.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public CityViewHolder(View itemView) {
        super(itemView);
    }
}
