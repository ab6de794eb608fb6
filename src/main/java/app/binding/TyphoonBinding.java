package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView;

import toolbar.AstrologyDao;

/**
 * Holds a typhoon view, a frame and content under a ConstraintLayout root; getRoot() returns the root.
 */
public final class TyphoonBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final AstrologyDao content;

    public final OtherCountryTyphoonView typhoonView;

    public TyphoonBinding(ConstraintLayout rootView, FrameLayout frame,
            AstrologyDao content, OtherCountryTyphoonView typhoonView) {
        this.rootView = rootView;
        this.frame = frame;
        this.content = content;
        this.typhoonView = typhoonView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
