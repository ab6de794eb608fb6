/*
 * Gives the volcano and earthquake card's code typed access to its views. The constructor stores
 * each reference once in a final field, and getRoot returns rootView so the card can be attached
 * to its host as one view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.jpweatherinfo.japan.volcano.CpJpVolcanoEarthQuakeInfoCard;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the volcano and earthquake card. */
public final class VolcanoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  /**
   * Held as the concrete card type so callers can use its own methods; the binding itself never
   * calls it.
   */
  @NonNull
  public final CpJpVolcanoEarthQuakeInfoCard volcanoView;

  @NonNull
  public final HomeContentBinding title;

  public VolcanoBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull CpJpVolcanoEarthQuakeInfoCard volcanoView,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.volcanoView = volcanoView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
