package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a ConstraintLayout root and one nested binding; getRoot() returns the root.
 */
public final class ConstraintBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final WeatherBinding content;

    public ConstraintBinding(ConstraintLayout rootView, WeatherBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
