/*
 * Gives every list row 12 dp insets on the left and right. Rows get a 10 dp gap below, except rows
 * whose holder is a CloseableCard, which get no bottom gap.
 */
package app.weather.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.weather.card.CloseableCard;
import app.support.WeatherUtils;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (recyclerView.getChildViewHolder(view) instanceof CloseableCard) {
            rect.bottom = 0;
        } else {
            rect.bottom = (int) WeatherUtils.dpToPx(10.0f);
        }
        rect.left = (int) WeatherUtils.dpToPx(12.0f);
        rect.right = (int) WeatherUtils.dpToPx(12.0f);
    }
}
