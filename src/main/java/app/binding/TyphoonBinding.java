package app.binding;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;

import dao.AstrologyDao;

/**
 * Holds a typhoon view, a frame and content under a ConstraintLayout root; getRoot() returns the root.
 */
public final class TyphoonBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout fragmentLayout;

    public final AstrologyDao titleBar;

    public final OtherCountryTyphoonView typhoonView;
    /** The typhoon fragment's page, when the binding is the fragment's. */
    public final CpJpTyPhoonPage page;

    public TyphoonBinding(ConstraintLayout rootView, FrameLayout fragmentLayout,
            AstrologyDao titleBar, OtherCountryTyphoonView typhoonView) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
        this.titleBar = titleBar;
        this.typhoonView = typhoonView;
        this.page = null;
    }

    /** The typhoon fragment's binding: its root is the page itself. */
    public TyphoonBinding(CpJpTyPhoonPage page) {
        this.rootView = null;
        this.fragmentLayout = null;
        this.titleBar = null;
        this.typhoonView = null;
        this.page = page;
    }

    @Override
    public final View getRoot() {
        return page != null ? page : rootView;
    }
}
