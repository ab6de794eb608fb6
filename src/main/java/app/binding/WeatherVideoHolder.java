/*
 * Gives the main screen's code typed access to its views in one object. The constructor stores
 * each reference once in a final field, and getRoot returns rootView as the frame standing for the
 * whole screen. Nothing here inflates, finds or changes a view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.view.TextureVideoView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather8.widget.background.BackgroundDynamicAnimView;
import com.fenvaro.weather8.widget.color_layout.ColorLinearLayout;

import layouts.TitleBarBinding;

/**
 * Binding of activity_main: the video background with its cover frame and effect layer, the
 * title bar, the city pager, the banner and the locating label.
 */
public final class WeatherVideoHolder implements ViewBinding {
    /**
     * This is the frame getRoot returns. A second FrameLayout, root, is kept separately below, so
     * take care not to confuse the two when attaching the screen.
     */
    public final FrameLayout rootView;
    public final FrameLayout cbContentRoot;
    public final BackgroundDynamicAnimView effectView;
    public final ColorLinearLayout divBottomLayout;
    public final FrameLayout root;
    /**
     * A nested binding for the included title bar rather than a view; the title bar's own views
     * are reached through it.
     */
    public final TitleBarBinding includeTitle;
    public final AppCompatImageView coverImage;
    public final SmallHorizonBannerAdView smallHorizonBannerAd;
    public final TextView tvLocationState;
    public final TextureVideoView videoView;
    public final ViewPager2 viewPager;

    /**
     * rootView, cbContentRoot and root are all FrameLayouts. Passing them in another order
     * compiles but binds the wrong frames.
     */
    public WeatherVideoHolder(FrameLayout rootView, FrameLayout cbContentRoot, BackgroundDynamicAnimView effectView,
            ColorLinearLayout divBottomLayout, FrameLayout root, TitleBarBinding includeTitle, AppCompatImageView coverImage,
            SmallHorizonBannerAdView smallHorizonBannerAd, TextView tvLocationState, TextureVideoView videoView,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cbContentRoot = cbContentRoot;
        this.effectView = effectView;
        this.divBottomLayout = divBottomLayout;
        this.root = root;
        this.includeTitle = includeTitle;
        this.coverImage = coverImage;
        this.smallHorizonBannerAd = smallHorizonBannerAd;
        this.tvLocationState = tvLocationState;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
