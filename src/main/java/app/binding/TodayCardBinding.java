/*
 * Gives the widget picture card's code typed access to its views. The constructor stores each
 * reference once in a final field, and getRoot returns rootView so the card can be attached to its
 * host as one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the two widget pictures. */
public final class TodayCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  /**
   * firstThumb and secondThumb share a type. Swapping them in the constructor call still compiles,
   * but the two pictures then show in each other's places.
   */
  @NonNull
  public final ImageView firstThumb;

  @NonNull
  public final ImageView secondThumb;

  @NonNull
  public final HomeContentBinding title;

  public TodayCardBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull ImageView firstThumb,
      @NonNull ImageView secondThumb,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.firstThumb = firstThumb;
    this.secondThumb = secondThumb;
    this.title = title;
  }

  /**
   * Returns rootView, the card's outer layout, so the card can be attached or measured as one
   * view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
