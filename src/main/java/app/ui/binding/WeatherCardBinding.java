/*
 * Holds the views of one weather card: a ConstraintLayout root, an indicator and a horizontally
 * scrolling list, all set once in the constructor and never reassigned. getRoot returns that root
 * as the card's top-level view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavitia.weather.smart.view.CircleIndicatorView;
import com.quavitia.weather.smart.view.HorizonScrollLimitRecyclerView;

public final class WeatherCardBinding implements ViewBinding {
    public final CircleIndicatorView indicator;

    public final HorizonScrollLimitRecyclerView recyclerView;

    public final ConstraintLayout root;

    public WeatherCardBinding(ConstraintLayout root, CircleIndicatorView indicator, HorizonScrollLimitRecyclerView recyclerView) {
        this.root = root;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
