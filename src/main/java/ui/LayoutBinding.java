package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a two-part Japan info layout (kind 23: web view frame and progress bar; kind 24:
 * progress bar and list) under a ConstraintLayout root.
 */
public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final int kind;
    public final View firstView;
    public final View secondView;
    /** The progress bar, by its part's name: secondView for kind 23, else firstView. */
    public final View progressBar;
    /** The list of kind 24 (secondView); null for other kinds. */
    public final View recyclerView;

    public LayoutBinding(ConstraintLayout rootView, int kind, View firstView, View secondView) {
        this.rootView = rootView;
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.progressBar = kind == 23 ? secondView : firstView;
        this.recyclerView = kind == 24 ? secondView : null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
