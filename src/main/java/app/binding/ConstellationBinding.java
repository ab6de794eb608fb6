/*
 * Holds the views of the horoscope home card; the constructor stores the ready-made views once,
 * and getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;
import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the horoscope holder. */
public final class ConstellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holder is the card's only content view, and the binding exposes nothing below it.
   */
  @NonNull
  public final ConHoroscopeHolderView body;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  @NonNull
  public final HomeContentBinding title;

  public ConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull ConHoroscopeHolderView body,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.body = body;
    this.bottomView = bottomView;
    this.topView = topView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
