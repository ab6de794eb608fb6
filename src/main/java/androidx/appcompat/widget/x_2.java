package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's six-view layout bindings in one class: b is the root, c to g the child views in the
 * order the layout's binding declares them, and kind the layout (1 the hourly forecast header,
 * 2 the sunrise and sunset panel, 3 the clothing detail, 5 the location guide, 6 the Japan weather
 * report page). The sunrise panel and the report page are also read under their views' names.
 */
public final class x_2 implements ViewBinding {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d_3;
    public final Object e;
    public final Object f;
    public final Object g;

    /** Sunrise panel: the view that draws the sun and moon paths. */
    public Object sunAndMoonView;
    /**
     * Report page: the page root, the web view's frame, the detail panel that slides in with its
     * progress bar, and the report list with its progress bar.
     */
    public Object container;
    public Object webContainer;
    public Object detailLayout;
    public Object loadingProgress;
    public Object progressBar;
    public Object recyclerView;

    public x_2(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d_3 = d;
        this.e = e;
        this.f = f;
        this.g = g;
        switch (kind) {
            case 2:
                this.sunAndMoonView = c;
                break;
            case 6:
                this.container = root;
                this.webContainer = c;
                this.detailLayout = d;
                this.loadingProgress = e;
                this.progressBar = f;
                this.recyclerView = g;
                break;

            default:
        }
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
