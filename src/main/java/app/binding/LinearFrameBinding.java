/*
 * Stores a LinearLayout root, a FrameLayout and an AstrologyDao exactly as they are passed to the
 * constructor. Nothing here finds, inflates or null-checks views, so the caller must supply them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.AstrologyDao;

/**
 * Holds a LinearLayout root with a frame and content; getRoot() returns the root.
 */
public final class LinearFrameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frame;

    public final AstrologyDao content;

    public LinearFrameBinding(LinearLayout rootView, FrameLayout frame,
            AstrologyDao content) {
        this.rootView = rootView;
        this.frame = frame;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
