/*
 * Groups the radar screen's root and three of its views into fields fixed at construction, so
 * callers reach them without lookups. The class itself does no inflating.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarPageFacade;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

/** Binding of activity_weather_radar: banner, radar page and title bar under a LinearLayout. */
public final class RadarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SmallHorizonBannerAdView largerBanner;
    public final CpBaseRadarPageFacade radarContent;
    public final CommonNormalTitleView titleBar;

    /**
     * Each argument has its own type, so the compiler rejects a call with the arguments out of
     * order.
     */
    public RadarBinding(LinearLayout rootView, SmallHorizonBannerAdView largerBanner,
            CpBaseRadarPageFacade radarContent, CommonNormalTitleView titleBar) {
        this.rootView = rootView;
        this.largerBanner = largerBanner;
        this.radarContent = radarContent;
        this.titleBar = titleBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
