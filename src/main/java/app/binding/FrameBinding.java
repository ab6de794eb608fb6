package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.AstrologyDao;

/**
 * Holds a frame and content under a LinearLayout root; getRoot() returns the root.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frame;

    public final AstrologyDao content;

    public FrameBinding(LinearLayout rootView, FrameLayout frame,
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
