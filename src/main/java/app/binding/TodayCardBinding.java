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

  @NonNull
  public final ImageView widget1;

  @NonNull
  public final ImageView widget2;

  @NonNull
  public final HomeContentBinding title;

  public TodayCardBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull ImageView widget1,
      @NonNull ImageView widget2,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.widget1 = widget1;
    this.widget2 = widget2;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
