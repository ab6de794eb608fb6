/*
 * Holds the views of a home card that shows the sun path, day length and moon phase. The fields
 * are set once by the constructor, and getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;
import com.fenvaro.weather8.widget.sun.SunRiseLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView) (content), with the sun path, the day length and the moon phase. */
public final class CardActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  @NonNull
  public final SunRiseLayout sunRise;

  /**
   * This is not a View but a nested HomeContentBinding, so the title row's own views are reached
   * through it rather than directly from this class.
   */
  @NonNull
  public final HomeContentBinding content;

  @NonNull
  public final TextView moonPhase;

  @NonNull
  public final TextView dayLength;

  public CardActionBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull SunRiseLayout sunRise,
      @NonNull HomeContentBinding content,
      @NonNull TextView moonPhase,
      @NonNull TextView dayLength) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.sunRise = sunRise;
    this.content = content;
    this.moonPhase = moonPhase;
    this.dayLength = dayLength;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
