/*
 * On every scroll event, clears translation and alpha from the views around the visible range,
 * then offsets the first visible card so its top part stays pinned. The layout manager comes from
 * the shared ScrollController, and each child holder is cast to WeatherCardHolder for its top and
 * bottom views.
 */
package app.weather.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.card.WeatherCardHolder;

// Keeps the first visible card's header in place while the card scrolls away and fades it out.
public final class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final ScrollController host;
    public final int offset;

    public StickyHeaderScrollListener(ScrollController host, int offset) {
        this.host = host;
        this.offset = offset;
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        LinearLayoutManager layoutManager = host.layoutManager;
        if (layoutManager == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int visibleSpan = host.layoutManager.findLastVisibleItemPosition() - firstVisible;
        if (host.layoutManager.getChildCount() <= 0) {
            return;
        }
        View childAt = host.layoutManager.findViewByPosition(firstVisible);
        WeatherCardHolder cardHolder = (WeatherCardHolder) rv.getChildViewHolder(childAt);
        if (cardHolder == null) {
            return;
        }
        // Reset the views around the visible range before offsetting the first one.
        for (int position = firstVisible - 1; position <= firstVisible + visibleSpan + 1; position++) {
            View findViewByPosition = host.layoutManager.findViewByPosition(position);
            if (findViewByPosition != null) {
                findViewByPosition.setTranslationY(0.0f);
                findViewByPosition.setAlpha(1.0f);
                WeatherCardHolder otherHolder = (WeatherCardHolder) rv.getChildViewHolder(findViewByPosition);
                if (otherHolder != null && otherHolder.getTopView() != null) {
                    otherHolder.getTopView().setTranslationY(0.0f);
                }
            }
        }
        View bottomView = cardHolder.getBottomView();
        if (bottomView != null) {
            float top = (float) childAt.getTop();
            int height = bottomView.getHeight() + offset;
            // For the first visible row, top is zero or negative, so this is the part of the card
            // still on screen. For example, height 400 and top -300 leave 100.
            float visibleHeight = ((float) childAt.getHeight()) - (-top);
            float threshold = (float) height;
            // Once less than the bottom view's height plus offset remains, the top view is shifted
            // up by the card height minus that threshold and the card fades in proportion. With a
            // threshold of 200 and 100 visible, alpha is 0.5.
            if (visibleHeight < threshold) {
                float shift = (float) (childAt.getHeight() - height);
                if (cardHolder.getTopView() != null) {
                    cardHolder.getTopView().setTranslationY(-shift);
                }
                childAt.setAlpha(visibleHeight / threshold);
            } else if (cardHolder.getTopView() != null) {
                cardHolder.getTopView().setTranslationY(top);
            }
            // Translating the card by -top cancels its scroll, so it stays drawn at the top of the
            // list.
            childAt.setTranslationY(-top);
        }
    }
}
