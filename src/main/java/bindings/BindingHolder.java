package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's root with two views of it, told apart by kind. 20: the sign introduction
 * (ac_constellation_analysis_introduce), primaryView its fragment frame, secondaryView its title
 * bar.
 */
public final class BindingHolder implements ViewBinding {
    private final View rootView;
    public final int kind;
    public final Object primaryView;
    public final Object secondaryView;

    public BindingHolder(@NonNull View root, int kind, Object primaryView, Object secondaryView) {
        this.rootView = root;
        this.kind = kind;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
