/*
 * Pairs a ColorLinearLayout root with the LargeNativeAdView inside it; both come in ready-made,
 * and getRoot returns the root, so the ad view is reached only through its field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvaro.weather.base.ads.LargeNativeAdView;
import com.fenvaro.weather8.widget.color_layout.ColorLinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding view */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final ColorLinearLayout rootView;

  @NonNull
  public final LargeNativeAdView adView;

  public NativeAdBinding(@NonNull ColorLinearLayout rootView,
      @NonNull LargeNativeAdView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
