package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.common.component.uihelper.earth.CpEarthQuakePageLayout;

import toolbar.AstrologyDao;

/**
 * Holds the earthquake page and content under a LinearLayout root; getRoot() returns the root.
 */
public final class EarthquakeBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final CpEarthQuakePageLayout page;

    public final AstrologyDao content;

    public EarthquakeBinding(LinearLayout rootView, CpEarthQuakePageLayout page,
            AstrologyDao content) {
        this.rootView = rootView;
        this.page = page;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
