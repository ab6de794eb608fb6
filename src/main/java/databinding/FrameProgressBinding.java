/*
 * Pairs a root layout with the frame that content goes into and a loading bar drawn over it.
 * getRoot returns the ConstraintLayout that contains both.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/** Binding of a frame with a loading bar over it (the typhoon page). */
public final class FrameProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ContentLoadingProgressBar progress;
    /**
     * Kept exactly as passed, for callers to read; nothing in this binding looks at it.
     */
    public final int kind;

    public FrameProgressBinding(ConstraintLayout rootView, FrameLayout container, ContentLoadingProgressBar progress, int kind) {
        this.rootView = rootView;
        this.container = container;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
