/*
 * Every reference is given to the constructor and stored unchecked. With no bind or inflate step
 * here, the caller finds the progress bar and tips view itself and passes them in order.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;

/**
 * Holds a progress bar and a tips view under a ConstraintLayout root; getRoot() returns the root.
 */
public final class TipsBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ContentLoadingProgressBar progress;

    public final ComprehensiveTipsHorizonalView tipsView;

    /**
     * The three parameters have distinct types, so a swapped argument fails to compile.
     */
    public TipsBinding(ConstraintLayout rootView,
            ContentLoadingProgressBar progress,
            ComprehensiveTipsHorizonalView tipsView) {
        this.rootView = rootView;
        this.progress = progress;
        this.tipsView = tipsView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
