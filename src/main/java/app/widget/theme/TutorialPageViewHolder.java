/*
 * Plain holder for one tutorial page view, adding nothing to RecyclerView.ViewHolder.
 */
package app.widget.theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TutorialPageViewHolder extends RecyclerView.ViewHolder {
    public TutorialPageViewHolder(View itemView) {
        super(itemView);
    }
}
