/*
 * Holds the views of an ad layout: a LinearLayout root and the LargeBannerAdView inside it, with
 * getRoot() returning that root as the binding's view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.fenvaro.weather.base.ads.LargeBannerAdView;

public final class AdBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final LargeBannerAdView adView;

    public AdBinding(LinearLayout rootView, LargeBannerAdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
