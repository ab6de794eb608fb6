/*
 * Holds the typhoon page's root, the frame its content goes into and the loading bar over it.
 * getRoot returns the ConstraintLayout that contains both.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/** Binding of base_cp_other_country_typhoon_layout: the typhoon page's frame and loading bar. */
public final class OtherCountryTyphoonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ContentLoadingProgressBar progressBar;
    /**
     * Kept exactly as passed, for callers to read; nothing in this binding looks at it.
     */
    public final int kind;

    /**
     * Assigns the given views without checking them for null.
     */
    public OtherCountryTyphoonBinding(ConstraintLayout rootView, FrameLayout container,
            ContentLoadingProgressBar progressBar, int kind) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
