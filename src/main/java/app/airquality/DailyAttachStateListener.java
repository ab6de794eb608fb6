/*
 * Keeps the daily page's visibleHolders set in step with the list rows attached to the window. A
 * row's holder is added and bound when it attaches, and removed when it detaches.
 */
package app.airquality;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uihelper.DailyViewHolder;

public final class DailyAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final AirQualityDailyPage owner;

    public DailyAttachStateListener(AirQualityDailyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        DailyViewHolder holder =
                (DailyViewHolder)
                        ((RecyclerView) owner.binding.dailyList).findContainingViewHolder(view);
        // findContainingViewHolder returns null for a view not inside this list, so such views are
        // ignored.
        if (holder != null) {
            owner.visibleHolders.remove(holder);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        DailyViewHolder holder =
                (DailyViewHolder)
                        ((RecyclerView) owner.binding.dailyList).findContainingViewHolder(view);

        if (holder != null) {
            owner.visibleHolders.add(holder);
            // bindItem runs on every attach, as well as from onBindViewHolder.
            AirQualityDailyPage.bindItem(owner, holder);
        }
    }
}
