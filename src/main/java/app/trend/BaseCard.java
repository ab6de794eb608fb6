package app.trend;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.ChartHolderMultipleBinding;
import app.binding.ChartHolderSingleBinding;

/**
 * A trend card whose binding is of a known type: a card with one chart (ChartHolderSingleBinding,
 * no switch) or with two charts and a switch between them (ChartHolderMultipleBinding). shown
 * turns true once the card has been filled with data the first time.
 */
public abstract class BaseCard<B extends ViewBinding> extends SwitchViewHolder<B> {
    public boolean shown;

    public BaseCard(ChartHolderMultipleBinding viewBinding) {
        super(viewBinding);
    }

    public BaseCard(ChartHolderSingleBinding viewBinding) {
        super(viewBinding);
    }

    /** Marks the card as filled and shows it. */
    public void setShown(boolean shown) {
        this.shown = shown;
        itemView.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /** A card with one chart has no other chart to turn to. */
    @Override
    public void setChartVisible(boolean visible) {
    }
}
