package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a NestedScrollView root with a header and a list; getRoot() returns the root.
 */
public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView rootView;

    public final androidx.appcompat.widget.x_2 header;

    public final RecyclerView list;

    public NestedScrollBinding(NestedScrollView rootView, androidx.appcompat.widget.x_2 header,
            RecyclerView list) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
