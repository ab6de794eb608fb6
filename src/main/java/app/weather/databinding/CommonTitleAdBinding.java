package app.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.fenvaro.weather.R;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.common.component.widgets.StatusBarAdapterHeightView;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;

import app.binding.util.ReflectionUtils;

/**
 * Holds the views of the titled layout with an ad area. It implements androidx.viewbinding.ViewBinding, and c() hands back
 * the root view.
 */
public final class CommonTitleAdBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StatusBarAdapterHeightView statusBarView;

  @NonNull
  public final CommonNormalTitleView titleView;

  public CommonTitleAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull StatusBarAdapterHeightView statusBarView,
      @NonNull CommonNormalTitleView titleView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    View rootView = inflater.inflate(R.layout.activity_common_with_title_ad_layout, null,
        false);
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // required view not found, and the lookup order decides which name the error reports.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout frameLayout = (FrameLayout) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.small_horizon_banner_ad;
      SmallHorizonBannerAdView smallHorizonBannerAd =
          (SmallHorizonBannerAdView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (smallHorizonBannerAd == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarAdapterHeightView statusBarView =
          (StatusBarAdapterHeightView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title;
      CommonNormalTitleView title =
          (CommonNormalTitleView) ReflectionUtils.findViewByIdRecursive(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with any other root type throws
      // ClassCastException rather than the missing-view error.
      return new CommonTitleAdBinding((ConstraintLayout) rootView, frameLayout, statusBarView,
          title);
    }
    // This is reached only through a break. getResourceName turns the int id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
