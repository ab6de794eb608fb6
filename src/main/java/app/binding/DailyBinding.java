/*
 * Holds the views of the daily forecast home card; the fields are final and filled once by the
 * constructor, and getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.HomeContentBinding;
import com.fenvaro.weather8.widget.color_layout.HomePageBottomColorLinearLayout;
import com.fenvaro.weather8.widget.color_layout.HomePageTopColorLinearLayout;

/** Binding of a home card: the card under rootView, its title row (topView, title) and its body (bottomView), with the daily list. */
public final class DailyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomePageBottomColorLinearLayout bottomView;

  @NonNull
  public final HomePageTopColorLinearLayout topView;

  /**
   * This is a plain RecyclerView, and the binding attaches no adapter to it, so the list shows
   * nothing until the code using it sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomeContentBinding title;

  public DailyBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageBottomColorLinearLayout bottomView,
      @NonNull HomePageTopColorLinearLayout topView,
      @NonNull RecyclerView recyclerView,
      @NonNull HomeContentBinding title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
