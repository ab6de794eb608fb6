package app.format;

import android.view.View;

import ads.AdViewListener;

import app.weather.card.CloseableCard;

/**
 * Close callback of the native ad card on the home page (kind 1): value is the card's position.
 * Closing remembers the position in the adapter's pendingItems, so the ad is not shown there
 * again, and folds the card away.
 */
public final class MonthDateFormatter implements AdViewListener {
    public final int value;
    public final int kind;
    public final Object target;

    public MonthDateFormatter(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The ad card has no refresh state to show.
    }

    @Override
    public void onAdResult(boolean loaded) {
        // The ad view shows itself or hides itself; the card keeps its place for the next bind.
    }

    @Override
    public void close() {
        CloseableCard card = (CloseableCard) target;
        if (card.cityFilter != null && card.cityFilter.pendingItems != null
                && !card.cityFilter.pendingItems.contains(value)) {
            card.cityFilter.pendingItems.add(value);
        }
        CloseableCard.setBottomMargin(card, 0);
        card.itemView.setVisibility(View.GONE);
    }
}
