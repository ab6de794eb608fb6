package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the Japanese city select screen: firstView is the city list, secondView (also read
 * as titleView) the title bar. kind tells which layout it was built from.
 */
public final class JapanCityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final int kind;
    public final View firstView;
    public final View secondView;
    public final View titleView;

    public JapanCityBinding(ConstraintLayout rootView, int kind, View firstView, View secondView) {
        this.rootView = rootView;
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = secondView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
