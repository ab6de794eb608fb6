/*
 * Ad card holder that loads a native ad into its binding when bound and destroys the ad on
 * release. It has no top or bottom view, and setBottomMargin adjusts its spacing in the list.
 */
package app.weather.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NativeAdBinding;
import app.format.MonthDateFormatter;

import fenvaro.lib.weather.weather_data.WeatherData;

public final class CloseableCard extends WeatherCardHolder {
    /**
     * Sets every margin of the root to zero except the bottom one. The cast needs the root's
     * layout params to be RecyclerView.LayoutParams.
     */
    public static void setBottomMargin(
            CloseableCard holder
            , int bottomMargin
    ) {
        NativeAdBinding nativeAdBinding = (NativeAdBinding) holder.binding;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) nativeAdBinding.rootView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, bottomMargin);
        nativeAdBinding.rootView.setLayoutParams(layoutParams);
    }

    @Override
    public final View getTopView() {
        return null;
    }

    @Override
    public final View getBottomView() {
        return null;
    }

    @Override
    public final void bindWeather(
            int tag
            , WeatherData weather
    ) {
        // Cards the user already closed are not shown again
        if (this.cityFilter == null
               || !this.cityFilter.pendingItems.contains(tag) ) {
            ((NativeAdBinding)this.binding).adView.setICloseListener(
                    new MonthDateFormatter(tag, 1, this));
            ((NativeAdBinding)this.binding).adView.loadAd();
        }
    }

    @Override
    public final void bindViews(androidx.viewbinding.ViewBinding itemBinding) {
        // Nothing is wired when the holder is created; the ad is only set up in bindWeather.
        NativeAdBinding nativeAdBinding = (NativeAdBinding)itemBinding;
    }

    @Override
    public final void release() {
        ((NativeAdBinding)this.binding).adView.destroyAd();
    }

    public CloseableCard(androidx.viewbinding.ViewBinding itemBinding) {
        super(itemBinding);
    }
}
