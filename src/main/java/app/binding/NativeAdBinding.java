package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.weather.base.ads.LargeNativeAdView;
import com.fenvaro.weather8.widget.color_layout.ColorLinearLayout;

import t1.a_2;

/** Binding view */
public final class NativeAdBinding implements a_2 {
  @NonNull
  public final ColorLinearLayout rootView;

  @NonNull
  public final LargeNativeAdView adView;

  public NativeAdBinding(@NonNull ColorLinearLayout rootView,
      @NonNull LargeNativeAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  /**
   * Returns rootView, the ColorLinearLayout, not adView. Callers that need the ad go through the
   * field.
   */
  @Override
  @NonNull
  public final View c() {
    return rootView;
  }
}
