package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakePageLayout;

import dao.AstrologyDao;

/**
 * Holds the earthquake page and title bar under a LinearLayout root; getRoot() returns the root.
 */
public final class EarthquakeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final CpEarthQuakePageLayout earthLayout;

    public final AstrologyDao titleBar;

    public EarthquakeBinding(LinearLayout rootView, CpEarthQuakePageLayout earthLayout,
            AstrologyDao titleBar) {
        this.rootView = rootView;
        this.earthLayout = earthLayout;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
