package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds only a LinearLayout root, which getRoot() returns.
 */
public final class RootBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public RootBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
