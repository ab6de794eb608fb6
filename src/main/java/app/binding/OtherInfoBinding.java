/*
 * Holds the views of the home card for other weather information; the fields are public, final and
 * set once, and getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.jpweatherinfo.japan.other.CpJpOtherWeatherInfoCard;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the other weather information card. */
public final class OtherInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  /**
   * This is the body's single content view, and the binding exposes nothing inside it.
   */
  @NonNull
  public final CpJpOtherWeatherInfoCard infoView;

  @NonNull
  public final HomeContentBinding title;

  public OtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull CpJpOtherWeatherInfoCard infoView,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.infoView = infoView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
