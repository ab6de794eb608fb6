package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fenvaro.common.component.widgets.HRecyclerViewAtViewPager2;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the hourly list; quickTipsIcon marks the quick tip in the title row. */
public final class HourlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  @NonNull
  public final HRecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final MyMarqueeText titleText;

  @NonNull
  public final View quickTipsIcon;

  public HourlyBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull HRecyclerViewAtViewPager2 recyclerView,
      @NonNull MyMarqueeText titleText,
      @NonNull View quickTipsIcon) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.quickTipsIcon = quickTipsIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
